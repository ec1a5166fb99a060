/*
 * Interface exposing the Storage that SayKitDirectory uses to find its root directory.
 */
package pellevan.saykit.core;

public interface StorageProvider extends DependenciesLowerP1 {
    Storage getStorage();
}
