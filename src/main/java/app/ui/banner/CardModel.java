/*
 * List item model that carries one remote-config card's content; equality and hash depend only on
 * that content, so two models over equal cards compare equal, and toString labels it as a
 * cross-sell banner cell.
 */
package app.ui.banner;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ActionViewModel;

import remoteConfig.data.CardContent;

public final class CardModel extends ActionViewModel {
   public final CardContent crossSell;

   public CardModel(CardContent crossSell) {
      this.crossSell = crossSell;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardModel)) {
         return false;
      } else {
         CardModel model = (CardModel)other;
         return Intrinsics.areEqual(this.crossSell, model.crossSell);
      }
   }

   @Override
   public final int hashCode() {
      CardContent content = this.crossSell;
      int hash;
      // A null card hashes to 0, matching equals, where two null cards are equal.
      if (content == null) {
         hash = 0;
      } else {
         hash = content.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "CrossSellBannerCell(crossSell=" + this.crossSell + ')';
   }
}
