// Stand-in for a minified androidx.window class (library not on the classpath), only what DispatchRunnable uses.
package androidx.window.embedding

class ExtensionEmbeddingBackend {
    class SplitListenerWrapper { companion object { @JvmStatic fun a(w: SplitListenerWrapper?, l: List<*>?) {} } }
}
