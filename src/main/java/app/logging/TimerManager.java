/*
 * Runs a countdown with an Android CountDownTimer and a related job. TimerStartTask replaces the
 * countdown, TimerTickAdapter marks its end and cancelTimer stops it. All three change running,
 * job and timer while holding this object's lock, so a start, a stop and a finish never
 * interleave. The fields are volatile, so reads made outside the lock see the latest value. Each
 * instance gets a random letter tag that prefixes its debug lines, so output from different
 * managers can be told apart.
 */
package app.logging;

import android.os.CountDownTimer;

import collections.CollectionUtils;
import collections.IntValueIterator;
import collections.IterableSizes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import jobs.ActiveJob;
import jobs.CancellableJob;

import random.DefaultRandom;
import random.RandomSource;

import ranges.CharSpan;
import ranges.Progression;
import ranges.ProgressionIterator;
import ranges.StepRange;

import util.AppUtils;

public final class TimerManager {
    public final Logger logger;
    public final DispatchersProvider dispatchers;
    public final String tag;
    public volatile boolean running;
    public volatile ActiveJob job;
    public volatile CountDownTimer timer;

    public TimerManager(Logger logger, DispatchersProvider dispatchersProvider) {
        AppUtils.checkNotNull("logger", logger);
        AppUtils.checkNotNull("dispatchersProvider", dispatchersProvider);
        this.logger = logger;
        this.dispatchers = dispatchersProvider;
        // random ten-letter tag that tells timer instances apart in the log
        Character[] letters = (Character[]) ((Collection) CollectionUtils.toList(new CharSpan('a', 'z'))).toArray(new Character[0]);
        // The loop runs ten times over 1..10. The loop value is read only to advance the iterator,
        // and each pass appends one randomly chosen letter.
        Progression progression = new StepRange(1, 10, 1);
        ArrayList arrayList = new ArrayList<>(IterableSizes.collectionSizeOrDefault(progression, 10));
        Iterator iterator = progression.iterator();
        while (((ProgressionIterator) iterator).hasNext) {
            ((IntValueIterator) iterator).nextInt();
            DefaultRandom defaultRandom = RandomSource.defaultRandom;
            AppUtils.checkNotNull("<this>", letters);
            AppUtils.checkNotNull("random", defaultRandom);
            if (letters.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            } else {
                arrayList.add(Character.valueOf(letters[RandomSource.generator.nextInt(letters.length)]));
            }
        }
        // The letters are joined with an empty separator, so the tag is just the ten letters, for
        // example "qwhzatmkle".
        this.tag = CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
    }

    /**
     * Stops any countdown. It cancels the job and the timer, clears timer and resets running, all
     * under the same lock that TimerStartTask and onFinish take, so a stop cannot interleave with
     * a restart.
     */
    public final void cancelTimer() {
        synchronized (this) {
            log("timer is being cancelled");
            try {
                CancellableJob job = this.job;
                if (job != null) {
                    job.cancel(null);
                }
            } catch (Throwable th) {
                // failures while cancelling the job are ignored
            }
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.timer = null;
            this.running = false;
        }
    }

    /**
     * Debug output goes through SettingsAwareLogger, so the logger given to the constructor must
     * be of that class or this cast throws ClassCastException.
     */
    public final void log(String str) {
        ((SettingsAwareLogger) this.logger).debug("Timer " + this.tag + " " + str);
    }
}
