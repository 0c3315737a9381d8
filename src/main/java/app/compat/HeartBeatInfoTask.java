/*
 * Runs on the controller's executor as one of two jobs, chosen by taskKind. Kind 0 reads the
 * stored heartbeats and turns them into a gzip-compressed, base64-encoded JSON string. Any other
 * kind stores a new heartbeat with the current time and the value from the controller's supplier.
 * Both jobs hold the controller's monitor while they touch storage, the same lock getHeartBeatCode
 * takes.
 */
package app.compat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatInfoTask implements Callable {
    public final int taskKind;
    public final HeartBeatController controller;

    public HeartBeatInfoTask(HeartBeatController heartBeatController, int i) {
        this.taskKind = i;
        this.controller = heartBeatController;
    }

    /**
     * Produces the text of {"heartbeats":[{"agent":...,"dates":[...]},...],"version":"2"},
     * compressed and then encoded, as a UTF-8 string.
     */
    private final String buildHeartBeatJson() throws IOException, JSONException {
        synchronized (this.controller) {
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) this.controller.storage.get();
            // The stored list is fetched before clearOldHeartBeats is called. With no entries the
            // loop adds nothing, and the payload still carries an empty heartbeats array and the
            // version.
            ArrayList storedHeartBeats = heartBeatStorage.getStoredHeartBeats();
            heartBeatStorage.clearOldHeartBeats();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < storedHeartBeats.size(); i++) {
                HeartBeatResult heartBeatResult = (HeartBeatResult) storedHeartBeats.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartBeatResult.userAgent);
                jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                jSONArray.put(jSONObject);
            }
            JSONObject root = new JSONObject();
            root.put("heartbeats", jSONArray);
            root.put("version", "2");
            // gzip the JSON, then base64-encode it into the byte buffer
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Bytes flow through gzip, then base64, then the buffer. The gzip stream is closed
            // before the base64 stream, and only then is the buffer read, because the gzip trailer
            // and any pending base64 output are written only on close.
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gZIPOutputStream.write(root.toString().getBytes("UTF-8"));
                } catch (Throwable th) {
                    // If the write fails, the gzip stream is still closed, and any failure from
                    // closing is attached as suppressed to the original error, which is rethrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                // The outer handler does the same for the base64 stream, so a failure at any step
                // still closes both streams.
                try {
                    base64OutputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            base64OutputStream.close();
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.taskKind) {
            case 0:
                return buildHeartBeatJson();
            // Any taskKind other than 0 records one heartbeat and returns null.
            default:
                HeartBeatController heartBeatController = this.controller;
                synchronized (heartBeatController) {
                    ((HeartBeatStorage) heartBeatController.storage.get()).storeHeartBeat(System.currentTimeMillis(), ((W7.b_2) heartBeatController.clock.get()).a());
                    return null;
                }
        }
    }
}
