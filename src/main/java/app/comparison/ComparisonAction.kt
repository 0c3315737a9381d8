/*
 * Implementers supply run, and invoke is a default that forwards to it unchanged.
 */
package app.comparison

/**
 * An action that a comparison card or answers cell carries (AgreementActionTask, ComparisonLaunchTask): run opens
 * the comparison; the bindings call it as invoke.
 */
interface ComparisonAction {
    fun run()

    fun invoke() = run()
}
