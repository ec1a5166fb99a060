/*
 * The time-difference service that TimingDependencies hands out; TimeDifferFactory builds it.
 */
package pellevan.shared.common

class TimeDiffer(private val dependencies: Dependencies) {
    interface Dependencies
}
