package standin

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner with the EasySnackBar stand-in (stubs/android/com/sun/easysnackbar) loaded inside
 * the sandbox: Robolectric never acquires `com.sun.*` classes, so loaded outside it the stand-in cannot link
 * against the sandbox's views and the in-app new-message notice never shows. Every test runs with it, so all
 * share one sandbox and with it the one stand-in server ([TestServer]).
 */
class AppRunner(test: Class<*>) : RobolectricTestRunner(test) {
    /**
     * Robolectric's own configuration is copied through its builder, and only the rules below are
     * changed.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        WithSnackBar(InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)))

    private class WithSnackBar(b: InstrumentationConfiguration.Builder) : InstrumentationConfiguration(
        b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses, b.classesToNotAcquire,
        b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument, b.classesToNotInstrumentRegex
    ) {
        // Classes under com.sun.easysnackbar are loaded by the sandbox as well. Every other class
        // follows Robolectric's default rules.
        override fun shouldAcquire(name: String) = name.startsWith("com.sun.easysnackbar.") || super.shouldAcquire(name)

        // a sandbox of its own: the default one never loads the stand-in
        override fun equals(other: Any?) = other is WithSnackBar && super.equals(other)

        // Equal WithSnackBar configurations still share one hash. The +1 only keeps it apart from
        // the default configuration's hash.
        override fun hashCode() = super.hashCode() + 1
    }
}
