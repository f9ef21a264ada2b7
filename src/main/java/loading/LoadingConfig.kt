package loading

object LoadingConfig {
    /**
     * The start screen's progress picks its step count from here on every step.
     */
    val stepsRange = 5..10
}
