/*
 * Adds nothing to FlowContract; OnboardingFlow implements both types.
 */
package app.navigation;

public interface FlowRouter extends FlowContract {
}
