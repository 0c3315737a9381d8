package home.listeners;

/**
 * The home screen as listener of the app-referral card (ReferralCardBinding.model); BaseHomeFragment2 is it.
 */
public interface ReferralViewModel {
}
