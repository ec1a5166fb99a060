/*
 * Where the library keeps its files; SayKitDirectory makes its folder under an AppStorage's root.
 */
package pellevan.saykit.core

interface Storage
