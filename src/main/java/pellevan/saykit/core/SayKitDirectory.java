/*
 * Creates and exposes a SayKit subdirectory under the app storage root when constructed.
 */
package pellevan.saykit.core;

import java.io.File;

public final class SayKitDirectory implements StorageProvider {
    public final File directory;
    public final StorageProvider storage;

    public SayKitDirectory(ServiceLocator services) {
        this.storage = services;
        // The locator's Storage must be an AppStorage, or this cast throws.
        this.directory = new File(((AppStorage) getStorage()).getRootDir(), "SayKit");
        // The result of mkdirs is ignored, so the directory may still be missing if creation
        // fails.
        getSayKitDirectory().mkdirs();
    }

    public File getSayKitDirectory() {
        return this.directory;
    }

    @Override
    public Storage getStorage() {
        return this.storage.getStorage();
    }
}
