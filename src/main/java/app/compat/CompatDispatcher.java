/*
 * Adapts one object to many callback interfaces and picks each method's behaviour from the int
 * kind chosen at construction. The largest paths reach into a class loader's pathList by
 * reflection: installDexFiles chooses a dex element field name and load mode before
 * installSecondaryDexes appends a dex file, and addDexPaths chooses how parent directories of
 * native libraries are appended. getFlagValue reads one stored value, picked by kind, from many
 * static holders. The rest are small helpers for lifecycle events, paths, trigger names, crypto
 * objects, collections, settings and install-result logging.
 */
package app.compat;

import app.bootstrap.Bootstrapper;
import app.bootstrap.DexLoadMode;
import app.bootstrap.SplitInstaller;

import app.ui.EmptyMap;

import app.reflect.FieldHandle;
import app.reflect.FieldReader;
import app.reflect.ReflectionHook;
import app.reflect.ReflectionLogger;
import app.reflect.DexElementsFactory;

import app.split.LogTagFactory;

import app.action.ItemClickAction;

import app.binding.ViewBinding;
import app.binding.ReferenceHolder;
import app.binding.ReferenceHolderV2;
import app.binding.LoadCallback;

import app.flags.ScoreFlags;

import app.list.ListClickAction;

import app.types.TypeProvider;

import app.content.ContentType;

import app.settings.SettingsListener;
import app.settings.SettingsResult;

import app.session.CharPredicate;
import app.session.SessionConfig;

import app.errors.ErrorLogger;

import app.report.ReportSink;

import app.data.HomeTabContentSerializer;
import app.data.OtherComparisonFragment;

import app.util.ElementEncoder;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.H_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.w_2;
import androidx.navigation.N_2;
import androidx.navigation.U_2;

import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.I4_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P4;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.R4_2;
import com.google.android.gms.internal.measurement.S4_2;
import com.google.android.gms.internal.measurement.T4_2;
import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.play.core.splitinstall.internal.zzbh;
import com.google.android.play.core.splitinstall.internal.zzbl;
import com.google.crypto.tink.shaded.protobuf.G_2;
import com.google.protobuf.A_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class CompatDispatcher implements HomeTabContentSerializer, ListClickAction, TypeProvider, SplitInstaller, ReflectionHook, ReflectionLogger, G_2, ItemClickAction, SettingsListener, CharPredicate, A_2, ErrorLogger, ReportSink {

    /**
     * Declared volatile, so a write from one thread is seen by later reads on other threads.
     */
    public static volatile CompatDispatcher sharedInstance;
    /**
     * Read by every switch-based method on each call, and the same number means different things
     * per method: 2 picks the "zip" dex install in installDexFiles but a Long flag in
     * getFlagValue.
     */
    public int kind;
    public static CompatDispatcher fallbackInstance;

    /**
     * Stores i unchanged, with no range check; any int is accepted and unmatched values reach each
     * switch's default branch.
     */
    public CompatDispatcher(int i) {
        setKind(i);
    }
    /**
     * i2 is ignored; i is narrowed by configureKind, so new CompatDispatcher(20, 0) ends with kind
     * 16.
     */
    public CompatDispatcher(int i, int i2) {
        configureKind(i, i2);
    }

    /**
     * The second argument is not stored or read.
     */
    public CompatDispatcher(int kind, Object o){
        this.kind = kind;
    }
    /**
     * Defaults to 23, which getFlagValue maps to B4_2.a, and which hits the default branch in
     * getCryptoInstance (Mac), createCollection (TreeMap), installDexFiles and addDexPaths.
     */
    public CompatDispatcher(){
        this(23);
    }

    /**
     * Sets nothing, so kind keeps the int default 0, and getFlagValue then returns the y3_2.W
     * Long.
     */
    public CompatDispatcher(int i, int i2, int i3) {
    }

    /**
     * Collects the parent directory of each file, reads the loader's pathList by reflection and
     * appends only directories not yet in nativeLibraryDirectories. Files sharing a folder
     * collapse into one entry: two libraries under /a/lib add /a/lib once.
     */
    public static void addNativeLibraryDirs(ClassLoader classLoader, HashSet hashSet) {
        // An empty set returns before any reflective access to the class loader.
        if (hashSet.isEmpty()) {
            return;
        }
        HashSet hashSet2 = new HashSet();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            Log.d("Splitcompat", "Adding native library parent directory: ".concat(String.valueOf(file.getParentFile().getAbsolutePath())));
            hashSet2.add(file.getParentFile());
        }
        // The pathList object is read from the field that ElementEncoder finds on the loader; the
        // native directory array lives inside that object.
        FieldReader pathListReader = new FieldReader(classLoader, ElementEncoder.findField("pathList", classLoader), Object.class);

        FieldHandle nativeLibraryDirs = ElementEncoder.fieldHandle(pathListReader.get(),
                "nativeLibraryDirectories", File.class);
        File[] fileArr = (File[]) nativeLibraryDirs.get();
        // only directories that are not registered yet get added
        hashSet2.removeAll(Arrays.asList(fileArr));
        // Logging and addAll run under a lock on LogTagFactory.class, so they are ordered against
        // any other code that locks the same class.
        synchronized (LogTagFactory.class) {
            Log.d("Splitcompat", "Adding directories " + hashSet2.size());
            nativeLibraryDirs.addAll(hashSet2);
        }
    }

    // Adds file2 to the class loader's dex elements unless it is already there;
    // without z the dex has to be optimized already, else false is returned.
    public static boolean installSecondaryDexes(ClassLoader classLoader, File file, File file2, boolean z, DexElementsFactory dexElementsFactory, String str, DexLoadMode dexLoadMode) {
        // Receives the IOExceptions that makeDexElements reports; it is checked after the new
        // elements are inserted.
        ArrayList arrayList = new ArrayList();
        Object object = new FieldReader(classLoader, ElementEncoder.findField("pathList", classLoader), Object.class).get();
        FieldHandle dexElements = ElementEncoder.fieldHandle(object, "dexElements", Object.class);
        List asList = Arrays.asList((Object[]) dexElements.get());
        // Reads the File held in field str of each existing element ("zip" or "path" as
        // installDexFiles passes), to detect whether file2 is already loaded.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            arrayList2.add((File) new FieldReader(element, ElementEncoder.findField(str, element), File.class).get());
        }
        // An already present file counts as success with no change, so repeated installs of the
        // same dex are harmless.
        if (arrayList2.contains(file2)) {
            return true;
        }
        // When z is true, the optimization check is skipped and file2 is inserted directly.
        if (!z) {
            // Load mode 5 asks DexFile.isDexOptNeeded, mode 2 checks that optimizedPathFor's file
            // exists, and any other mode value falls through to the insert with no check.
            switch (dexLoadMode.kind) {
                case 5: {
                    Class<?> cls;
                    String path;
                    Method findMethod;
                    try {
                        cls = Class.forName("dalvik.system.DexFile");
                        path = file2.getPath();
                        findMethod = ElementEncoder.findMethod(cls, "isDexOptNeeded", String.class);
                    } catch (ClassNotFoundException unused) {
                        Log.e("SplitCompat", "Unexpected missing dalvik.system.DexFile.");
                        Log.w("SplitCompat", "Should be optimized ".concat(String.valueOf(file2.getPath())));
                        return false;
                    }
                    Object object3;
                    try {
                        object3 = Boolean.class.cast(findMethod.invoke(null, path));
                    } catch (Exception throwable) {
                        // The method declares no checked exceptions, so zzbl must be unchecked;
                        // the reflective failure is kept as its cause.
                        throw new zzbl("Failed to invoke static method isDexOptNeeded on type ".concat(String.valueOf(cls)), throwable);
                    }
                    if (((Boolean) object3).booleanValue()) {
                        Log.w("SplitCompat", "Should be optimized ".concat(String.valueOf(file2.getPath())));
                        return false;
                    }
                    break;
                }
                case 2: {
                    Class<?> cls2 = object.getClass();
                    // optimizedPathFor is looked up on the pathList object's class and invoked
                    // statically with file2 and file, yielding the expected optimized output path.
                    Method findMethod2 = ElementEncoder.findMethod(cls2, "optimizedPathFor", File.class, File.class);
                    String str2;
                    try {
                        str2 = String.class.cast(findMethod2.invoke(null, file2, file));
                    } catch (Exception throwable2) {
                        throw new zzbl("Failed to invoke static method optimizedPathFor on type ".concat(String.valueOf(cls2)), throwable2);
                    }
                    if (new File(str2).exists()) {
                        break;
                    } else {
                        Log.w("SplitCompat", "Should be optimized ".concat(String.valueOf(file2.getPath())));
                        return false;
                    }
                }
            }
        }
        // Only file2 is turned into new elements, with file passed as the second argument, and
        // they are inserted before errors are examined. On failure those elements stay in
        // dexElements while the exceptions are recorded.
        dexElements.insertAll(Arrays.asList(dexElementsFactory.invokeMakeDexElements(object, new ArrayList(Collections.singleton(file2)), file, arrayList)));
        if (!arrayList.isEmpty()) {
            zzbh zzbh = new zzbh("DexPathList.makeDexElement failed");
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                IOException iOException = (IOException) arrayList.get(i2);
                Log.e("SplitCompat", "DexPathList.makeDexElement failed", iOException);
                try {
                    // addSuppressed is called reflectively, and a failure there is swallowed so
                    // the remaining exceptions are still logged and recorded.
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(zzbh, iOException);
                } catch (Exception unused2) {
                }
            }
            // The same exceptions are also appended to the pathList's
            // dexElementsSuppressedExceptions before zzbh is thrown.
            ElementEncoder.fieldHandle(object, "dexElementsSuppressedExceptions", IOException.class).insertAll(arrayList);
            throw zzbh;
        }
        return true;
    }
    /**
     * Compares by reference. A null navType yields boolType, the same object is returned
     * unchanged, and any other type throws, e.g. argName "integer", typeName "boolean" and data 1
     * give "Type is integer but found boolean: 1".
     */
    public static U_2 checkResourceType(TypedValue typedValue, U_2 navType, N_2 boolType,
                                        String argName, String typeName) throws XmlPullParserException {
        if (navType != null && navType != boolType) {
            throw new XmlPullParserException("Type is " + argName + " but found " + typeName + ": " + typedValue.data);
        } else if (navType == null) {
            navType = boolType;
        }
        return navType;
    }
    /**
     * The result never depends on the dispatcher's state. getClass only dereferences it, so a null
     * argument throws NullPointerException.
     */
    public static SessionConfig createConfig(CompatDispatcher compatDispatcher) {
        EmptyMap emptySet = new EmptyMap(8,4);
        ScoreFlags scoreFlags = new ScoreFlags(true, false, false);
        compatDispatcher.getClass();
        // 3600000 ms is one hour, so each config expires an hour after the moment it is built.
        long expiryMillis = System.currentTimeMillis() + 3600000;

        return new SessionConfig(expiryMillis, emptySet, scoreFlags,
                10.0, 1.2, 60);
    }
    /**
     * The event reaches e only when the activity is an H_2 whose q() result is a J_2. A null from
     * q() fails the instanceof, so nothing is dispatched and nothing is thrown.
     */
    public static void dispatchLifecycleEvent(Activity activity, w_2 lifecycleEvent) {
        Y7.f_2.D("activity", activity);
        Y7.f_2.D("event", lifecycleEvent);
        if (activity instanceof H_2) {
            J_2 lifecycle = ((H_2) activity).q();
            if (lifecycle instanceof J_2) {
                lifecycle.e(lifecycleEvent);
            }
        }
    }
    public static c8.N_2 getSessionGenerator() {
        Object obj = S6.g_2.c().b(c8.N_2.class);
        Y7.f_2.C("Firebase.app[SessionGenerator::class.java]", obj);
        return (c8.N_2) obj;
    }
    /**
     * Builds a path with a single straight segment, e.g. (0,0) to (10,5), with no closing edge
     * back to the start.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }
    /**
     * Wraps the name in backticks, e.g. table "users" and type "INSERT" give
     * `room_table_modification_trigger_users_INSERT`.
     */
    public static String buildTriggerName(String str, String str2) {
        Y7.f_2.D("tableName", str);
        Y7.f_2.D("triggerType", str2);
        return "`room_table_modification_trigger_" + str + "_" + str2 + "`";
    }
    public static void installLifecycleFragment(Activity activity) {
        Y7.f_2.D("activity", activity);
        // From API 29 the callbacks are registered on the activity, and the tagged fragment below
        // is added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            h0_2.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new h0_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second fragment.
        // executePendingTransactions attaches it right away instead of waiting for the queued
        // commit.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new i0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
    /**
     * Each case fetches the holder from a static z, forces both casts, then reads one static
     * field's a(). A holder of the wrong type throws ClassCastException. value.getClass() turns a
     * null Long, Double or Boolean into a NullPointerException, but the String cases 11 to 14
     * return null unchanged.
     */
    @Override
    public Object getFlagValue() {
        switch (kind) {
            case 0:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                Long value = (Long) y3_2.W.a();
                value.getClass();return value;
            }
            case 1:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                Long value = (Long) y3_2.g.a();
                value.getClass();return value;
            }
            case 2:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                Long value = (Long)y3_2.s.a();
                value.getClass();return value;
            }
            case 3:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                Long value = (Long)y3_2.U.a();
                value.getClass();return value;
            }
            case 4:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                // Cases 4, 5, 8 and 9 narrow the Long to int, keeping the low 32 bits: 4294967297L
                // becomes 1.
                return (int) ((Long)y3_2.T.a()).longValue();
            }
            case 5:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                return (int) ((Long)y3_2.o.a()).longValue();
            }
            case 6:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                Long value = (Long)y3_2.x.a();
                value.getClass();return value;
            }
            case 7:{
                ((v4_2) ((w4_2) t4_2.z.get())).getClass();
                Double value = (Double) v4_2.b.a();
                value.getClass();return value;
            }
            case 8:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                return (int) ((Long) y3_2.n.a()).longValue();
            }
            case 9:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                return (int) ((Long) y3_2.c.a()).longValue();
            }
            case 10:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                Long value = (Long) y3_2.E.a();
                value.getClass();return value;
            }
            case 11:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                return (String) y3_2.A.a();
            }
            case 12:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                return (String) y3_2.B.a();
            }
            case 13:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                return (String) y3_2.X.a();
            }
            case 14:{
                ((y3_2) ((u3_2) w3_2.z.get())).getClass();
                return (String) y3_2.i.a();
            }
            case 15:{
                ((X3_2)((Y3_2) V3_2.z.get())).getClass();
                Boolean value = (Boolean) X3_2.c.a();
                value.getClass();return value;
            }
            case 16:{
                ((F3_2) ((G3_2) D3_2.z.get())).getClass();
                Boolean value = (Boolean) F3_2.c.a();
                value.getClass();return value;
            }
            case 17:{
                ((S4_2) ((P4) Q4_2.z.get())).getClass();
                Boolean value = (Boolean) S4_2.a.a();
                value.getClass();return value;
            }
            case 18:{
                ((T4_2) ((U4_2) R4_2.z.get())).getClass();
                Boolean value = (Boolean) T4_2.a.a();
                value.getClass();return value;
            }
            case 19:{
                ((c4_2) ((Z3_2) a4_2.z.get())).getClass();
                Boolean value = (Boolean) c4_2.a.a();
                value.getClass();return value;
            }
            case 20:{
                ((G4_2) ((D4_2) E4_2.z.get())).getClass();
                Boolean value = (Boolean) G4_2.b.a();
                value.getClass();return value;
            }
            case 21:{
                ((j4_2) ((k4_2) h4_2.z.get())).getClass();
                Boolean value = (Boolean) j4_2.a.a();
                value.getClass();return value;
            }
            case 22:{
                ((d4_2) ((e4_2) b4_2.z.get())).getClass();
                Boolean value = (Boolean) d4_2.a.a();
                value.getClass();return value;
            }
            case 23:{
                ((B4_2) ((C4_2) z4_2.z.get())).getClass();
                Boolean value = (Boolean) B4_2.a.a();
                value.getClass();return value;
            }
            case 24:{
                ((B4_2) ((C4_2) z4_2.z.get())).getClass();
                Boolean value = (Boolean) B4_2.f.a();
                value.getClass();return value;
            }
            case 25:{
                ((B4_2) ((C4_2) z4_2.z.get())).getClass();
                Boolean value = (Boolean) B4_2.g.a();
                value.getClass();return value;
            }
            case 26:{
                ((H4_2) ((I4_2) F4_2.z.get())).getClass();
                Boolean value = (Boolean) H4_2.a.a();
                value.getClass();return value;
            }
            case 27:{
                ((Q3_2) ((N3_2) O3_2.z.get())).getClass();
                Boolean value = (Boolean) Q3_2.a.a();
                value.getClass();return value;
            }
            case 28:{
                ((Q3_2) ((N3_2) O3_2.z.get())).getClass();
                Boolean value = (Boolean) Q3_2.d.a();
                value.getClass();return value;
            }
            default:{
                ((i4_2) ((f4_2) g4_2.z.get())).getClass();
                Boolean value = (Boolean) i4_2.a.a();
                value.getClass();return value;
            }
        }

    }
    private void setKind(int kind) {
        this.kind = kind;
    }
    // Only the kinds 17-19 and 25-29 are kept; any other value ends up as 16.
    private void configureKind(int param, int param2) {
        // This first write is always replaced, because every branch below calls setKind.
        this.kind = param;
        switch (param) {
            case 17:
                setKind(17);
                return;
            case 18:
                setKind(18);
                return;
            case 19:
                setKind(19);
                return;
            default:
                switch (param) {
                    case 25:
                        setKind(25);
                        return;
                    case 26:
                        setKind(26);
                        return;
                    case 27:
                        setKind(27);
                        return;
                    case 28:
                        setKind(28);
                        return;
                    case 29:
                        setKind(29);
                        return;
                    default:
                        setKind(16);
                }
        }
    }

    @Override
    public void onResult(OtherComparisonFragment fragment, boolean isSelected) {
    }
    @Override
    public Object[] makeDexElements(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        return (Object[]) ElementEncoder.invokeMethod(obj, "makePathElements", List.class, arrayList, null, List.class, arrayList2);
    }
    @Override
    public boolean isSpace(char c) {
        return Character.isWhitespace(c);
    }
    @Override
    public Object getCryptoInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        switch (kind) {
            case 8:{
                if (provider == null) {
                    KeyAgreement keyAgreement = KeyAgreement.getInstance(str);
                    return keyAgreement;
                }
                KeyAgreement keyAgreement2 = KeyAgreement.getInstance(str, provider);
                return keyAgreement2;
            }
            default:{
                if (provider == null) {
                    Mac mac = Mac.getInstance(str);
                    return mac;
                }
                Mac mac2 = Mac.getInstance(str, provider);
                return mac2;
            }
        }
    }
    /**
     * Only the holder's value field is returned, never the holder itself. Kind 6 uses
     * ReferenceHolderV2, and every other kind casts ReferenceHolder's value to LoadCallback.
     */
    public LoadCallback createReference(ViewBinding viewBinding, int i, ReferenceQueue referenceQueue) {
        switch (kind) {
            case 6:
                ReferenceHolderV2 referenceHolder = new ReferenceHolderV2(viewBinding, i, referenceQueue);
                return referenceHolder.value;
            default:
                ReferenceHolder referenceHolder2 = new ReferenceHolder(viewBinding, i, referenceQueue);
                return (LoadCallback) referenceHolder2.value;
        }
    }
    @Override
    public ContentType getType() {
        // Both branches throw, so any call to getType fails whatever the kind.
        switch (kind) {
            case 0:{
                throw new IllegalStateException("This method should not be called");}
            default:{
                throw new IllegalStateException("This method should not be called");}
        }
    }
    @Override
    public Object logSettingsError(SettingsResult result) {
        // Only failed results are logged, with their exception; null is returned either way.
        if (!result.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getException());
        }
        return null;
    }
    @Override
    public boolean installDexFiles(ClassLoader classLoader, File file, File file2, boolean z) {
        // Kind 2 reads each element's "zip" field and kind 5 its "path" field, each with its own
        // load mode. Kind 4 goes to Bootstrapper.installDexZip instead, and any other kind uses
        // "path" with DexLoadMode(6), which matches neither check in installSecondaryDexes.
        switch (kind) {
            case 2:{
                return installSecondaryDexes(classLoader, file, file2, z, new Bootstrapper(2), "zip", new DexLoadMode(2));
            }
            case 4:{
                return Bootstrapper.installDexZip(classLoader, file, file2, z);
            }
            case 5:{
                return installSecondaryDexes(classLoader, file, file2, z, new DexLoadMode(3), "path", new DexLoadMode(5));
            }
            default:{
                return installSecondaryDexes(classLoader, file, file2, z, new DexLoadMode(3), "path", new DexLoadMode(6));
            }
        }
    }
    @Override
    public Object createCollection() {
        // A new empty instance is made per call. TreeSet and TreeMap use natural ordering, so
        // adding elements or keys that are not mutually Comparable throws ClassCastException.
        switch (kind) {
            case 20:{
                TreeSet treeSet = new TreeSet();
                return treeSet;
            }
            case 21:{
                ArrayList arrayList = new ArrayList();
                return arrayList;
            }
            default:{
                TreeMap treeMap = new TreeMap();
                return treeMap;
            }
        }
    }
    @Override
    public SessionConfig parseSettings(CompatDispatcher compatDispatcher, JSONObject jSONObject) {
        return createConfig(compatDispatcher);
    }
    @Override
    public void addDexPaths(ClassLoader classLoader, HashSet hashSet) {
        // Kind 2 uses the local addNativeLibraryDirs. Kind 4 hands Bootstrapper a new
        // CompatDispatcher(3), and kind 5 shares the default's Bootstrapper(5).
        switch (kind) {
            case 2:{
                addNativeLibraryDirs(classLoader, hashSet);
                return;
            }
            case 4:{
                Bootstrapper.installNativeLibraryDirs(classLoader, hashSet, new CompatDispatcher(3));
                return;
            }
            case 5:{
                Bootstrapper.installNativeLibraryDirs(classLoader, hashSet, new Bootstrapper(5));
                return;
            }
            default:{
                Bootstrapper.installNativeLibraryDirs(classLoader, hashSet, new Bootstrapper(5));
                return;
            }
        }
    }
    @Override
    public boolean isSkipped(OtherComparisonFragment fragment) {
        // Reports false for every fragment.
        return false;
    }
    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    @Override
    public void logInstallResult(int resultCode,Object o) {
        // Codes without a case, such as 0 or 9, keep the empty message and log it at debug level.
        String msg = "";
        switch (resultCode) {
            case 5:{msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";break;}
            case 3:{msg = "RESULT_UNSUPPORTED_ART_VERSION";break;}
            case 1:{msg = "RESULT_INSTALL_SUCCESS";break;}
            case 8:{msg = "RESULT_PARSE_EXCEPTION";break;}
            case 6:{msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";break;}
            case 2:{msg = "RESULT_ALREADY_INSTALLED";break;}
            case 7:{msg = "RESULT_IO_EXCEPTION";break;}
            case 4:{msg = "RESULT_NOT_WRITABLE";break;}
            case 10:{msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";break;}
            case 11:{msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";break;}
        }
        // the error results carry their cause in o
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {Log.e("ProfileInstaller", msg, (Throwable)o);} else {Log.d("ProfileInstaller", msg);}
    }
    public Mb.h_2 getSharedHelper() {
        // Creates the value in the static Mb.h_2.d on the first call and returns that same stored
        // object afterwards; the lock is held on this dispatcher.
        synchronized (this) {
            Mb.h_2 helper = Mb.h_2.d;
            if (helper == null) {
                helper = new Mb.h_2(new Tb.f_2());
                Mb.h_2.d = helper;
            }
            return helper;
        }
    }
    /**
     * Reports false for every kind; setDebug, setVerbose and onReset below take no action.
     */
    public boolean isEnabled() {
        return false;
    }
    public void setDebug(boolean bl) {
    }

    public void setVerbose(boolean bl) {
    }
    public void onReset() {
    }
}
