/*
 * Wrapper around one optional SeriesData. The constructor keeps data only when bit 1 of the
 * presence mask is set, and stores null otherwise. Equality, hash (0 for null) and text form all
 * follow that one field.
 */
package app.session.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class SessionSeries {


    public static final SessionSeriesCompanion Companion = new SessionSeriesCompanion();



    public final SeriesData data;



    /**
     * With a mask of 0 the data argument is discarded, whatever it holds.
     */
    public SessionSeries(int seenFields, SeriesData data) {

        if ((seenFields & 1)==0) {
            this.data=null;
        }
        else {
            this.data=data;
        }
    }


    @Override
    public boolean equals(Object other) {

        if (this==other) {
            return true;
        }
        if (!(other instanceof SessionSeries)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.data,((SessionSeries)other).data);
    }

    @Override
    public int hashCode() {

        SeriesData seriesData=this.data;
        return seriesData==null ? 0 : seriesData.hashCode();
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder("SessionSeries(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
