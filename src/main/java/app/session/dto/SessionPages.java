/*
 * Wrapper around an optional list of SessionPageData. The constructor reads bit 1 of the presence
 * mask: if the data element was absent the list is null, otherwise it takes the decoded list,
 * which may itself be null. Equality and hash follow the list, and a null list hashes to 0.
 */
package app.session.dto;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SessionPages {

    public static final SessionPagesCompanion Companion = new SessionPagesCompanion();

    /**
     * Serializer for element 0's list, shared with SessionPagesSerializer for both decoding and
     * encoding.
     */
    public static final KSerializer[] dataSerializers = {
            new ArrayListSerializer(SessionPageDataSerializer.INSTANCE)
    };


    public final List<SessionPageData> data;


    public SessionPages(int seenFields, List<SessionPageData> dataList) {

        if ((seenFields & 1) == 0) {
            this.data=null;
        }
        else {
            this.data=dataList;
        }
    }



    @Override
    public boolean equals(Object other) {

        if (this==other) {
            return true;
        }
        if (!(other instanceof SessionPages)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SessionPages)other).data);
    }

    @Override
    public int hashCode() {

        List<SessionPageData> list=this.data;
        return list==null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {

        StringBuilder sb=new StringBuilder("SessionPages(data=");
        return sb.append(this.data).append(")").toString();
    }
}
