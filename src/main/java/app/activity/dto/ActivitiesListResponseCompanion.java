/*
 * Supplies the single shared serializer for ActivitiesListResponse through serializer().
 */
package app.activity.dto;

import kotlinx.serialization.KSerializer;

public final class ActivitiesListResponseCompanion {
  public final KSerializer serializer() {
    return ActivitiesListResponseSerializer.INSTANCE;
  }
}
