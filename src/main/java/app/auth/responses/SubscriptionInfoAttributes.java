/*
 * Carries seven optional subscription details, built by SubscriptionInfoAttributesSerializer,
 * which passes a bitmask of the elements it decoded. The constructor keeps an argument only when
 * its bit is set and stores null otherwise, so any field may be null. equals, hashCode and
 * toString all cover the seven fields in the same order and treat null as a value of its own.
 */
package app.auth.responses;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubscriptionInfoAttributes {
   /**
    * Gives access to the serializer through Companion.serializer().
    */
   public static final SubscriptionInfoAttributesCompanion Companion = new SubscriptionInfoAttributesCompanion();
   /**
    * Every field here is nullable. Each holds null both when its element was absent and when it
    * was decoded as null.
    */
   public final String billingFrequency;
   /**
    * Boxed, so an absent amount is null rather than zero.
    */
   public final Long nextBillingAmount;
   public final Instant nextBillingDate;
   public final String platform;
   public final Instant subscriptionEndDate;
   public final String status;
   public final Instant trialEndDate;

   // Elements whose bit is missing from seen were absent in the input and stay null.
   public SubscriptionInfoAttributes(int seen, String platform, String status, Instant subscriptionEndDate, Long nextBillingAmount, String billingFrequency, Instant nextBillingDate, Instant trialEndDate) {
      // Bits follow element order: 1 platform, 2 status, 4 subscriptionEndDate, 8
      // nextBillingAmount, 16 billingFrequency, 32 nextBillingDate, 64 trialEndDate. With seen 5,
      // only platform and subscriptionEndDate keep their arguments, and the other five fields are
      // null whatever was passed.
      if ((seen & 1) == 0) {
         this.platform = null;
      } else {
         this.platform = platform;
      }

      if ((seen & 2) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      if ((seen & 4) == 0) {
         this.subscriptionEndDate = null;
      } else {
         this.subscriptionEndDate = subscriptionEndDate;
      }

      if ((seen & 8) == 0) {
         this.nextBillingAmount = null;
      } else {
         this.nextBillingAmount = nextBillingAmount;
      }

      if ((seen & 16) == 0) {
         this.billingFrequency = null;
      } else {
         this.billingFrequency = billingFrequency;
      }

      if ((seen & 32) == 0) {
         this.nextBillingDate = null;
      } else {
         this.nextBillingDate = nextBillingDate;
      }

      if ((seen & 64) == 0) {
         this.trialEndDate = null;
      } else {
         this.trialEndDate = trialEndDate;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionInfoAttributes)) {
         return false;
      } else {
         SubscriptionInfoAttributes attributes = (SubscriptionInfoAttributes)other;
         // Fields are compared in element order with null-aware equality, so two instances whose
         // fields are all null are equal.
         if (!Intrinsics.areEqual(this.platform, attributes.platform)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, attributes.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subscriptionEndDate, attributes.subscriptionEndDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextBillingAmount, attributes.nextBillingAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.billingFrequency, attributes.billingFrequency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextBillingDate, attributes.nextBillingDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.trialEndDate, attributes.trialEndDate);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts at 0, so a null trialEndDate contributes nothing without an else branch of its own.
      int trialEndHash = 0;
      String text = this.platform;
      int platformHash;
      if (text == null) {
         platformHash = 0;
      } else {
         platformHash = text.hashCode();
      }

      text = this.status;
      int statusHash;
      if (text == null) {
         statusHash = 0;
      } else {
         statusHash = text.hashCode();
      }

      Instant instant = this.subscriptionEndDate;
      int endDateHash;
      if (instant == null) {
         endDateHash = 0;
      } else {
         // An Instant hashes as its wrapped java.time value.
         endDateHash = instant.hashCode();
      }

      Long amount = this.nextBillingAmount;
      int amountHash;
      if (amount == null) {
         amountHash = 0;
      } else {
         // Long.hashCode folds the high and low 32 bits together with XOR.
         amountHash = amount.hashCode();
      }

      text = this.billingFrequency;
      int frequencyHash;
      if (text == null) {
         frequencyHash = 0;
      } else {
         frequencyHash = text.hashCode();
      }

      instant = this.nextBillingDate;
      int nextDateHash;
      if (instant == null) {
         nextDateHash = 0;
      } else {
         nextDateHash = instant.hashCode();
      }

      instant = this.trialEndDate;
      if (instant != null) {
         trialEndHash = instant.hashCode();
      }

      // Each null field counts as 0, and each field's hash is multiplied by 31 once for every
      // later field. An all-null instance therefore hashes to 0, and int overflow simply wraps.
      return (((((platformHash * 31 + statusHash) * 31 + endDateHash) * 31 + amountHash) * 31 + frequencyHash) * 31 + nextDateHash) * 31 + trialEndHash;
   }

   @Override
   public final String toString() {
      String platform = this.platform;
      String status = this.status;
      Instant subscriptionEndDate = this.subscriptionEndDate;
      Long nextBillingAmount = this.nextBillingAmount;
      String billingFrequency = this.billingFrequency;
      Instant nextBillingDate = this.nextBillingDate;
      Instant trialEndDate = this.trialEndDate;
      // StringBuilder.append prints a null field as the text null.
      StringBuilder builder = new StringBuilder("SubscriptionInfoAttributes(platform=");
      builder.append(platform);
      builder.append(", status=");
      builder.append(status);
      builder.append(", subscriptionEndDate=");
      builder.append(subscriptionEndDate);
      builder.append(", nextBillingAmount=");
      builder.append(nextBillingAmount);
      builder.append(", billingFrequency=");
      builder.append(billingFrequency);
      builder.append(", nextBillingDate=");
      builder.append(nextBillingDate);
      builder.append(", trialEndDate=");
      builder.append(trialEndDate);
      builder.append(")");
      return builder.toString();
   }
}
