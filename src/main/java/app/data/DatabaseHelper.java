/*
 * Abstract base used for several unrelated roles, with the role chosen by the constructor and the
 * three untyped fields owner, state and value cast differently for each. Built with a Database, it
 * hands out a shared compiled statement to one holder at a time: acquireStatement claims it
 * through an AtomicBoolean and compiles a fresh statement while it is held, and releaseStatement
 * frees the claim when the shared one comes back. Built with a Context, it caches one menu-item
 * wrapper per compat item. Built with a primitive class and factories, it maps each primitive
 * class to a factory, and getPrimitive builds a crypto primitive from a key message. Static
 * helpers compare sets and prune map keys.
 */
package app.data;

import android.content.Context;
import android.view.MenuItem;

import checks.Checks;
import collect.SmallArrayMap;
import collect.SmallMap;
import daead.DeterministicAead;
import functions.IndexedFunction;
import future.ResultFuture;
import hmac.HmacPrf;
import keymanager.EnvelopeAead;
import keymanager.KeyManagerRef;
import keymanager.KeyParams;
import keymanager.KindedFactory;
import keyproto.BasicAeadKey;
import keyproto.CipherMacKey;
import keyproto.CmacKey;
import keyproto.DeterministicKey;
import keyproto.EnvelopeKey;
import keyproto.ExtendedNonceKey;
import keyproto.ExtendedStreamKey;
import keyproto.HashType;
import keyproto.HmacKey;
import keyproto.IvKey;
import keyproto.KeyMaterialType;
import keyproto.KeyTemplate;
import keyproto.KmsKey;
import keyproto.NonceKey;
import keyproto.StreamKey;
import kms.KmsClient;
import kms.RemoteAead;
import lazy.LazyValue;
import lazy.SynchronizedValue;
import menucompat.CompatMenuItem;
import prf.CmacPrf;
import primitives.KmsRegistry;
import primitives.MacPrimitive;
import primitives.PrimitiveFactory;
import remote.SessionCallbacks;
import sqlite.SqlStatement;
import storage.Database;
import subtle.BasicAead;
import subtle.CipherPrimitive;
import subtle.EncryptThenMac;
import subtle.ExtendedNonceAead;
import subtle.IvAead;
import subtle.NonceAead;
import subtle.PrfMac;
import subtle.StreamAead;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.spec.SecretKeySpec;

public abstract class DatabaseHelper {

    public abstract void initFromProto(com.google.crypto.tink.shaded.protobuf.b_2 proto) throws GeneralSecurityException;

    public abstract KeyParams getParams();

    public abstract KeyMaterialType getOwner();

    public abstract com.google.crypto.tink.shaded.protobuf.D_2 parseFrom(com.google.crypto.tink.shaded.protobuf.l_2 data) throws InvalidProtocolBufferException;

    public abstract String getName();

    /**
     * Holds a Database, a Context or the primitive Class, depending on the constructor;
     * registerCallback casts it to Executor. Each method must only be called on an instance whose
     * owner has the type it casts to.
     */
    public Object owner;

    /**
     * Holds the statement-claim AtomicBoolean, the lazily created SmallArrayMap of menu wrappers,
     * or the unmodifiable factory map, depending on the constructor.
     */
    public Object state;

    /**
     * Holds the SynchronizedValue giving the shared statement, the first factory's primitive
     * class, or, in registerCallback, a ResultFuture.
     */
    public Object value;

    /**
     * No statement is compiled here; value wraps a function bound to this helper, and
     * acquireStatement and releaseStatement reach the shared statement through its getValue.
     */
    public DatabaseHelper(Database database) {
        Checks.checkParameter("database", database);
        this.owner = database;
        this.state = new AtomicBoolean(false);
        IndexedFunction fn = new IndexedFunction(4, this);
        value = new SynchronizedValue(fn);
    }

    /**
     * Compiles getSql() against the writable database on every call, after the database's thread
     * and transaction checks. acquireStatement falls back to this while the shared statement is
     * claimed, and releaseStatement ignores statements made here.
     */
    public final SqlStatement compileStatement() {
        String str = getSql();
        Database database = (Database) this.owner;
        // getClass() throws NullPointerException at once if owner is null.
        database.getClass();
        database.checkThread();
        database.checkTransaction();
        return database.getHelper().getWritable().compile(str);
    }

    /**
     * Set equality from size plus containsAll. Example: {a,b} against {b,a} passes the size check
     * (2 == 2) and containsAll, so the result is true, while {a} against {a,b} stops at the size
     * check. A NullPointerException or ClassCastException from containsAll, thrown by sets that
     * reject nulls or foreign element types, counts as not equal.
     */
    public static boolean setsEqual(Set set, Object object) {
        boolean z = true;
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        try {
            int size = set.size();
            int otherSize = other.size();
            if (size != otherSize) {
                return false;
            }
            if (!set.containsAll(other)) {
                return false;
            }
        } catch (NullPointerException ignored) {
            return false;
        } catch (ClassCastException ignored) {
            return false;
        }
        return z;
    }

    /**
     * Removes through the key-set iterator, which deletes the mapping from the map itself, every
     * key not contained in alll, and reports whether the size changed. Example: keys {a,b,c} with
     * alll [a] leave {a} and return true, because 3 != 1; an empty map returns false.
     */
    public static boolean retainKeysIn(Map map, Collection alll) {
        int i = map.size();
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            if (!alll.contains(it.next())) {
                it.remove();
            }
        }
        return i != map.size();
    }

    public final SqlStatement acquireStatement() {
        ((Database) this.owner).checkThread();
        // compareAndSet gives the shared statement to exactly one caller until releaseStatement
        // clears the flag; a second caller meanwhile gets a newly compiled statement instead of
        // waiting.
        if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
            SqlStatement statement = (SqlStatement) ((LazyValue) this.value).getValue();
            return statement;
        }
        return compileStatement();
    }

    /**
     * owner must be an Executor and value a ResultFuture here; a SessionCallbacks listener for
     * this helper is added to the future with that executor.
     */
    public final void registerCallback() {
        Executor cachedPool = (Executor) this.owner;
        ((ResultFuture) this.value).addListener(new SessionCallbacks(this), cachedPool);
    }

    /**
     * Only CompatMenuItem instances are wrapped, and each one once: later calls with the same item
     * return the cached MenuItemWrapper. Any other MenuItem is returned unchanged.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportMenuItem = (CompatMenuItem) menuItem;
            // state is still null after the Context constructor, so the map is created on the
            // first wrap.
            if (((SmallArrayMap) this.state) == null) {
                this.state = new SmallArrayMap();
            }
            MenuItem menuItem2 = (MenuItem) ((SmallArrayMap) this.state).getOrDefault(supportMenuItem, null);
            if (menuItem2 == null) {
                Context context = (Context) this.owner;
                menuItem2 = new MenuItemWrapper(context, supportMenuItem);
                ((SmallArrayMap) this.state).put(supportMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    public final Object getPrimitive(
            com.google.crypto.tink.shaded.protobuf.b_2 protoFrom,
            Class primitiveClass
    ) throws GeneralSecurityException {
        // state must be the factory map from the varargs constructor; a class with no registered
        // factory throws IllegalArgumentException before protoFrom is touched.
        PrimitiveFactory primitiveFactory = (PrimitiveFactory) ((Map) this.state).get(primitiveClass);
        if (primitiveFactory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        Object primitive;
        // Static field reads below force initialization of the primitive class before use.
        switch (((KindedFactory) primitiveFactory).kind) {
            case 0: {
                CipherMacKey key = (CipherMacKey) protoFrom;
                // Kind 0 builds the cipher and the MAC from the two nested keys through
                // KeyManagerRef kinds 1 and 11, and takes the tag size from the MAC key's params,
                // so protoFrom must be a CipherMacKey.
                CipherPrimitive cipher = (CipherPrimitive) new KeyManagerRef(1).getPrimitive(key.getCipherKey(), CipherPrimitive.class);
                MacPrimitive mac = (MacPrimitive) new KeyManagerRef(11).getPrimitive(key.getMacKey(), MacPrimitive.class);
                int tagSize = key.getMacKey().getParams().getTagSize();
                primitive = new EncryptThenMac(cipher, mac, tagSize);
                break;
            }
            case 1: {
                IvKey key = (IvKey) protoFrom;
                Object policy = IvAead.POLICY;
                byte[] keyBytes = key.getKeyValue().toBytes();
                int ivSize = key.getParams().getIvSize();
                primitive = new IvAead(ivSize, keyBytes);
                break;
            }
            case 2: {
                NonceKey key = (NonceKey) protoFrom;
                Object policy = NonceAead.POLICY;
                byte[] keyBytes = key.getKeyValue().toBytes();
                int ivSize = key.getParams().getIvSize();
                primitive = new NonceAead(ivSize, keyBytes);
                break;
            }
            case 3: {
                BasicAeadKey key = (BasicAeadKey) protoFrom;
                Object policy = BasicAead.POLICY;
                byte[] keyBytes = key.getKeyValue().toBytes();
                primitive = new BasicAead(keyBytes);
                break;
            }
            case 4: {
                DeterministicKey key = (DeterministicKey) protoFrom;
                Object policy = DeterministicAead.POLICY;
                byte[] keyBytes = key.getKeyValue().toBytes();
                primitive = new DeterministicAead(keyBytes);
                break;
            }
            case 5: {
                byte[] keyBytes = ((StreamKey) protoFrom).getKeyValue().toBytes();
                // Kinds 5 and 8 differ only in the first StreamAead argument, 0 here and 1 for
                // ExtendedStreamKey.
                primitive = new StreamAead(0, keyBytes);
                break;
            }
            case 6: {
                String keyUri = ((KmsKey) protoFrom).getParams().getKeyUri();
                // The KMS key carries only a URI: the client registered for that URI supplies the
                // AEAD, and no key bytes are read.
                primitive = ((KmsClient) KmsRegistry.lookup(keyUri)).getAead(keyUri);
                break;
            }
            case 7: {
                EnvelopeKey key = (EnvelopeKey) protoFrom;
                String kekUri = key.getParams().getKekUri();
                RemoteAead remoteAead = ((KmsClient) KmsRegistry.lookup(kekUri)).getAead(kekUri);
                KeyTemplate dekTemplate = key.getParams().getDekTemplate();
                // Kind 7 pairs the remote AEAD found for the KEK URI with the data-key template
                // from the key's params.
                primitive = new EnvelopeAead(dekTemplate, remoteAead);
                break;
            }
            case 8: {
                byte[] keyBytes = ((ExtendedStreamKey) protoFrom).getKeyValue().toBytes();
                primitive = new StreamAead(1, keyBytes);
                break;
            }
            case 9: {
                ExtendedNonceKey key = (ExtendedNonceKey) protoFrom;
                Object policy = ExtendedNonceAead.POLICY;
                byte[] keyBytes = key.getKeyValue().toBytes();
                primitive = new ExtendedNonceAead(keyBytes);
                break;
            }
            case 10: {
                CmacKey key = (CmacKey) protoFrom;
                byte[] keyBytes = key.getKeyValue().toBytes();
                CmacPrf prf = new CmacPrf(keyBytes);
                int tagSize = key.getParams().getTagSize();
                primitive = new PrfMac(prf, tagSize);
                break;
            }
            default: {
                // Every kind above 10 lands here, so protoFrom must then be an HmacKey. The hash
                // enum picks the JCE algorithm name, and these branches return directly instead of
                // through primitive.
                HmacKey key = (HmacKey) protoFrom;
                HashType hash = key.getParams().getHash();
                byte[] secret = key.getKeyValue().toBytes();
                SecretKeySpec keySpec = new SecretKeySpec(secret, "HMAC");
                int tagSize = key.getParams().getTagSize();
                // A hash other than SHA1, SHA256 or SHA512 throws GeneralSecurityException instead
                // of building a MAC.
                switch (hash) {
                    case SHA1:
                        return new PrfMac(new HmacPrf("HMACSHA1", keySpec), tagSize);
                    case SHA256:
                        return new PrfMac(new HmacPrf("HMACSHA256", keySpec), tagSize);
                    case SHA512:
                        return new PrfMac(new HmacPrf("HMACSHA512", keySpec), tagSize);
                    default:
                        throw new GeneralSecurityException("unknown hash");
                }
            }
        }
        return primitive;
    }

    public final void releaseStatement(SqlStatement statement) {
        Checks.checkParameter("statement", statement);
        // Identity comparison: only returning the shared instance clears the claim, and statements
        // from compileStatement leave the flag as it is.
        if (statement == ((LazyValue) this.value).getValue()) {
            ((AtomicBoolean) this.state).set(false);
        }
    }

    public abstract void clearAll();

    public abstract Object getValueAt(int i, int i2);

    public abstract SmallMap getFormat();

    public abstract int size();

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void removeEntryAt(int index);

    public abstract Object replaceValueAt(int index, Object value);

    public abstract byte[] serialize(Object obj);

    /**
     * Follows the Collection.toArray(T[]) contract, filling each slot j with getValueAt(j, i).
     */
    public final Object[] copyValues(int i, Object[] objArr) {
        int size = size();
        Object[] result = objArr;
        // A too-short array is replaced with a new one of the same component type and exactly size
        // slots.
        if (objArr.length < size) {
            Class componentType = result.getClass().getComponentType();
            result = (Object[]) Array.newInstance(componentType, size);
        }
        for (int j = 0; j < size; j++) {
            result[j] = getValueAt(j, i);
        }
        // Example: with size 2 and a length-4 array, slots 0 and 1 are written, slot 2 is set to
        // null as an end marker, and slot 3 is left unchanged.
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    public abstract void setValueAt(Object obj, Object obj2);

    public abstract String getSql();

    /**
     * Menu-wrapper role: state stays null until wrapMenuItem creates the map.
     */
    public DatabaseHelper(Context context) {
        this.owner = context;
    }

    public DatabaseHelper() {
    }

    /**
     * Key-manager role: the primitive class goes into owner, and each factory is indexed by the
     * primitive class it produces.
     */
    public DatabaseHelper(
            Class primitiveClass,
            PrimitiveFactory... primitiveFactories) {
        this.owner = primitiveClass;
        Map<Class, PrimitiveFactory> factories = new HashMap<>();

        for (PrimitiveFactory primFactory : primitiveFactories) {
            // A second factory for the same primitive class throws IllegalArgumentException, so
            // each class maps to exactly one factory.
            if (factories.containsKey(primFactory.primitiveClass)) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive "
                                + primFactory.primitiveClass.getCanonicalName());
            } else factories.put(primFactory.primitiveClass, primFactory);
        }
        // With no factories this is Void.class, and the factory map is left empty.
        Class primitiveClassFromFirst =
                primitiveFactories.length > 0
                        ? primitiveFactories[0].primitiveClass
                        : Void.class;

        this.state = Collections.unmodifiableMap(factories);
        this.value = primitiveClassFromFirst;
    }
}
