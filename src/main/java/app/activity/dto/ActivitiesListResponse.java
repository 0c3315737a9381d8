/*
 * Wraps a list of ActivitiesDataResponse items together with the status fields from NetworkError.
 * data is required, and equality, hash and text form consider only it.
 */
package app.activity.dto;

import app.error.dto.NetworkError;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;


import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ActivitiesListResponse extends NetworkError {
  public static final ActivitiesListResponseCompanion Companion = new ActivitiesListResponseCompanion();
  /**
   * Indexed like the descriptor: only element 2, the list, needs its own serializer, so slots 0
   * and 1 stay null.
   */
  public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(ActivitiesDataResponseSerializer.INSTANCE)};
  public final List data;
  
  public ActivitiesListResponse(int seen, Integer statusCode, String responseMessage, List data) {
    super(seen, statusCode, responseMessage);
    // "data" is required
    if (4 != (seen & 4)) {
      // Bit 4 marks element 2. For example, seen 3 lacks that bit and a missing-field error for
      // data is thrown, while seen 7 passes.
      PluginExceptionsKt.throwMissingFieldException(seen, 4, ActivitiesListResponseSerializer.descriptor);
      // Never reached, since the call above throws; it only ends the branch for Java.
      throw null;
    }
    this.data = data;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActivitiesListResponse)) {
      return false;
    }
    ActivitiesListResponse other = (ActivitiesListResponse) o;
    if (!Intrinsics.areEqual(data, other.data)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    return data.hashCode();
  }
  
  @Override
  public final String toString() {
    return new StringBuilder("ActivitiesListResponse(data=").append(data).append(")").toString();
  }
}
