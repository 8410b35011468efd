package debug

/**
 * Whether the app runs with its debug aids; the application switches it off at start.
 */
object DebugMode {
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
