/*
 * Each static helper builds one string through a fresh StringBuilder per call.
 */
package strings;

/**
 * The string concatenations that R8 outlined from Kotlin string templates (ComparisonFactory's
 * repeat labels, DispatchLambda's download progress, WorkshopActionRunner's share subject): the
 * parts are appended in order, a null part as "null", as the templates do.
 */
public final class StringConcat {
   /**
    * No instances: the methods are static.
    */
   private StringConcat() {
   }

   public static String concat(Object first, Object second) {
      return new StringBuilder().append(first).append(second).toString();
   }

   public static String concatStrings(Object first, Object second) {
      // Gives the same result as concat, e.g. ("Day ", 3) gives "Day 3".
      return concat(first, second);
   }

   public static String concatThreeStrings(Object first, Object second, Object third) {
      // Appends three parts in order, e.g. (1, " of ", 5) gives "1 of 5".
      return new StringBuilder().append(first).append(second).append(third).toString();
   }
}
