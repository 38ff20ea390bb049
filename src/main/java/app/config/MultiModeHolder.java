package app.config;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.d2_2;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.y1;

import app.booking.Config;
import app.mlkit.logging.Checks;
import app.mlkit.logging.ConfigValues;
import app.mlkit.logging.CoroutineResult;
import app.support.ViewBounds;

import collections.IterablesExt;
import collections.NoEntriesMap;
import collections.NoItemsList;

import containers.IndexedMap;
import containers.LongKeyedArray;

import coroutines.PendingContinuation;
import coroutines.ResumableContinuation;

import db.UpdateTaskResult;

import app.error.DownloadException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import json.JsonConverter;

import app.error.CategoryEnum;

import parsing.ConfigTypeToken;

import pending.PendingTasks;

import remoteconfig.RemoteConfigFetcher;

import sync.TaskTracker;

import tasks.CompletionListener;
import tasks.TaskHandle;
import tasks.TaskSource;

import text.StringSplitter;

/**
 * The meaning of data and extra depends on the constructor used. The int constructor allocates an
 * IndexedMap and a LongKeyedArray unless mode is 1. The a1_2 constructor pairs a callback with a
 * b2_2, and the TaskTracker constructor stores a task source. Each method casts both slots to the
 * types it expects, so calling a method meant for another use throws ClassCastException.
 */
public final class MultiModeHolder implements CompletionListener {
    public final int mode;
    public Object data;
    public Object extra;

    /**
     * With mode 1 both slots stay null.
     */
    public MultiModeHolder(int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.data = new IndexedMap();
            this.extra = new LongKeyedArray();
        }
    }

    /**
     * Mode 0 turns a finished remote-config fetch into a Config and resumes the waiting
     * continuation. Mode 1 drops the task source from its tracker. Any other mode removes a
     * listener from its owner while holding that owner's lock.
     */
    @Override
    public void onComplete(TaskHandle task) {
        try {
            switch (mode) {
                case 0:
                    {
                        Checks.checkParameterNotNull(task, "task");
                        boolean boolValue = task.isSuccessful();
                        PendingContinuation continuation = (PendingContinuation) data;
                        Object invoke;
                        if (boolValue) {
                            RemoteConfigInitializer holder = (RemoteConfigInitializer) extra;
                            int sdkInt = Build.VERSION.SDK_INT;
                            Context context = holder.appContext;
                            // The PackageInfoFlags overload exists only from API 33, so older
                            // releases take the int-flags call. A missing package throws
                            // NameNotFoundException, which escapes through the outer catch before
                            // the continuation is resumed.
                            String version = (sdkInt >= 33
                                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageInfoHelper.noFlags())
                                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
                            RemoteConfigFetcher remoteConfig = holder.remoteConfig;
                            String asString = ConfigValues.get(remoteConfig, "application").asString();
                            Checks.checkExpressionNotNull(asString, "this[APPLICATION].asString()");
                            Checks.checkExpressionNotNull(version, "version");
                            // Keeps only the part before the first hyphen; for example,
                            // "3.2.0-beta" becomes "3.2.0".
                            String version2 = StringSplitter.substringBefore(version, "-");
                            String asString2 = ConfigValues.get(remoteConfig, "minimumVersion").asString();
                            Checks.checkExpressionNotNull(asString2, "this[MINIMUM_VERSION].asString()");
                            String asString3 = ConfigValues.get(remoteConfig, "currentVersion").asString();
                            Checks.checkExpressionNotNull(asString3, "this[CURRENT_VERSION].asString()");
                            String asString4 = ConfigValues.get(remoteConfig, "flyingBlueVersion").asString();
                            Checks.checkExpressionNotNull(asString4, "this[FLYING_BLUE_VERSION].asString()");
                            boolean asBoolean = ConfigValues.get(remoteConfig, "mediaSearchEnabled").asBoolean();
                            boolean asBoolean2 = ConfigValues.get(remoteConfig, "podcastMindEnabled").asBoolean();
                            boolean asBoolean3 = ConfigValues.get(remoteConfig, "podcastAFMusicEnabled").asBoolean();
                            String asString5 = ConfigValues.get(remoteConfig, "robustPasswordPattern").asString();
                            Checks.checkExpressionNotNull(asString5, "this[ROBUST_PASSWORD_PATTERN].asString()");
                            // Collapses each doubled backslash to one, so a stored \\d reaches the
                            // pattern as \d.
                            String passwordPattern = StringSplitter.replace(asString5, "\\\\", "\\");
                            boolean asBoolean4 = ConfigValues.get(remoteConfig, "pressEnabled").asBoolean();
                            boolean asBoolean5 = ConfigValues.get(remoteConfig, "podcastEnabled").asBoolean();
                            boolean asBoolean6 = ConfigValues.get(remoteConfig, "videoEnabled").asBoolean();
                            String evdarixFreeTitles = ConfigValues.get(remoteConfig, "evdarixFreeTitles").asString();
                            Checks.checkExpressionNotNull(evdarixFreeTitles, "this[EVDARIX_FREE_TITLES].asString()");
                            List freeTitles = null;
                            // Unparseable JSON is ignored and, like a null result, yields an empty
                            // list, so a bad value never stops the Config from being built.
                            try {
                                Type type = new ConfigTypeToken().getType();
                                freeTitles = (List) new JsonConverter().fromJson(evdarixFreeTitles, type);
                            } catch (Exception ignored) {
                            }
                            List normalizedTitles;
                            if (freeTitles != null) {
                                Iterable iterable = (Iterable) freeTitles;
                                // Titles are stored lowercased and trimmed, so anything compared
                                // against them must be normalized the same way.
                                ArrayList arrayList = new ArrayList<>(IterablesExt.sizeOrDefault(iterable, 10));
                                for (String freeTitle : (Iterable<String>) iterable) {
                                    String lowerCase = freeTitle.toLowerCase();
                                    Checks.checkExpressionNotNull(lowerCase, "this as java.lang.String).toLowerCase()");
                                    arrayList.add(StringSplitter.trim(lowerCase).toString());
                                }
                                normalizedTitles = arrayList;
                            } else {
                                normalizedTitles = NoItemsList.INSTANCE;
                            }
                            String evdarixCopyrights = ConfigValues.get(remoteConfig, "evdarixCopyrights").asString();
                            Checks.checkExpressionNotNull(evdarixCopyrights, "this[EVDARIX_COPYRIGHTS].asString()");
                            Map map = null;
                            // Same fallback as the title list: a parse failure or a null result
                            // gives an empty map.
                            try {
                                Type type2 = new ConfigTypeToken().getType();
                                map = (Map) new JsonConverter().fromJson(evdarixCopyrights, type2);
                            } catch (Exception ignored) {
                            }
                            Map copyrights = map == null ? NoEntriesMap.INSTANCE : map;
                            String asString6 = ConfigValues.get(remoteConfig, "evdarixAirline").asString();
                            Checks.checkExpressionNotNull(asString6, "this[EVDARIX_AIRLINE].asString()");
                            boolean asBoolean7 = ConfigValues.get(remoteConfig, "fmdReady").asBoolean();
                            invoke = new Config(asString, version2, asString2, asString3, asString4, asBoolean, asBoolean2, asBoolean3, passwordPattern, asBoolean4, asBoolean5, asBoolean6, normalizedTitles, copyrights, asString6, asBoolean7);
                        } else {
                            // A failed fetch resumes the continuation with a DownloadException
                            // failure instead of throwing.
                            invoke = CoroutineResult.failure(new DownloadException(CategoryEnum.UNKNOWN_DO_NOT_SHOW, null, 0, 14));
                        }
                        ((ResumableContinuation) continuation).resumeWith(invoke);
                        return;
                    }
                case 1:
                    {
                        ((TaskTracker) extra).sources.remove((TaskSource) data);
                        return;
                    }
                case 2:
                    {
                        // In this mode data and extra come from the three-argument constructor.
                        // The a1_2 constructor also sets mode 2 but stores a callback, so that
                        // holder must not be registered as a completion listener.
                        UpdateTaskResult holder1 = (UpdateTaskResult) data;
                        TaskSource listener1 = (TaskSource) extra;
                        // Removing under the owner's lock serializes this with any other access to
                        // the list that takes the same lock.
                        synchronized (holder1.lock) {
                            holder1.listeners.remove(listener1);
                        }
                        return;
                    }
                default:
                    {
                        PendingTasks holder2 = (PendingTasks) data;
                        TaskSource listener2 = (TaskSource) extra;
                        synchronized (holder2.lock) {
                            holder2.listeners.remove(listener2);
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // onComplete declares no checked exceptions, so checked ones such as
            // NameNotFoundException are rethrown unchanged instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 1 on the entry for vh, creating one from d2_2.a() if absent. unmarkUpdate clears
     * this bit, and popInfo ignores it when deciding whether to drop an entry.
     */
    public void markUpdate(s1_2 vh) {
        d2_2 info = (d2_2) ((IndexedMap) data).getOrDefault(vh, null);
        if (info == null) {
            info = d2_2.a();
            ((IndexedMap) data).put(vh, info);
        }
        info.a |= 1;
    }

    /**
     * Stores the post-layout bounds and sets bit 8. A second call overwrites the earlier bounds.
     */
    public void recordPostInfo(s1_2 vh, ViewBounds bounds) {
        d2_2 info = (d2_2) ((IndexedMap) data).getOrDefault(vh, null);
        if (info == null) {
            info = d2_2.a();
            ((IndexedMap) data).put(vh, info);
        }
        info.c = bounds;
        info.a |= 8;
    }

    /**
     * Stores the pre-layout bounds and sets bit 4. A second call overwrites the earlier bounds.
     */
    public void recordPreInfo(s1_2 vh, ViewBounds bounds) {
        d2_2 info = (d2_2) ((IndexedMap) data).getOrDefault(vh, null);
        if (info == null) {
            info = d2_2.a();
            ((IndexedMap) data).put(vh, info);
        }
        info.b = bounds;
        info.a |= 4;
    }

    /**
     * Mode 0 empties both maps. Every other mode treats data as a position array, resets all its
     * slots to -1 and drops the list held in extra.
     */
    public void clearAll() {
        switch (mode) {
            case 0:
                ((IndexedMap) this.data).clear();
                ((LongKeyedArray) this.extra).clear();
                return;
            default:
                {
                    int[] positions = (int[]) this.data;
                    if (positions != null) {
                        Arrays.fill(positions, -1);
                    }
                    this.extra = null;
                    return;
                }
        }
    }

    /**
     * Grows data so that index becomes a valid slot, filling every new slot with -1. The first
     * array holds max(index, 10) + 1 entries, for example 11 for index 3 or 26 for index 25. After
     * that the length doubles until it exceeds index; for index 30, 11 grows to 22 and then 44.
     */
    public void ensureCapacity(int index) {
        if (((int[]) this.data) == null) {
            this.data = new int[Math.max(index, 10) + 1];
            Arrays.fill((int[]) this.data, -1);
        } else if (index >= ((int[]) this.data).length) {
            int[] oldData = (int[]) this.data;
            int newSize = ((int[]) this.data).length;
            while (newSize <= index) {
                newSize *= 2;
            }
            this.data = new int[newSize];
            System.arraycopy(oldData, 0, (int[]) this.data, 0, oldData.length);
            Arrays.fill((int[]) this.data, oldData.length, ((int[]) this.data).length, -1);
        }
    }

    /**
     * Walks children from start towards end, excluding end, one step at a time in either
     * direction. If start equals end, nothing is checked and null is returned. A child matching
     * preflag is returned at once. Otherwise the method returns the last child, in walk order,
     * that matched postflag, or null if none did.
     */
    public View findViewInRange(int start, int end, int preflag, int postflag) {
        int parentStart;
        int parentEnd;
        switch (((a1_2) (c2_2) this.data).a) {
            case 0:
                parentStart = ((a1_2) (c2_2) this.data).b.z();
                parentEnd = ((a1_2) (c2_2) this.data).c();
                break;
            default:
                parentStart = ((a1_2) (c2_2) this.data).b.B();
                parentEnd = ((a1_2) (c2_2) this.data).c();
                break;
        }
        int next = end > start ? 1 : -1;
        View found = null;
        for (int i = start; i != end; i += next) {
            View child;
            int childStart;
            int childEnd;
            switch (((a1_2) (c2_2) this.data).a) {
                case 0:
                    child = ((a1_2) (c2_2) this.data).b.u(i);
                    break;
                default:
                    child = ((a1_2) (c2_2) this.data).b.u(i);
                    break;
            }
            switch (((a1_2) (c2_2) this.data).a) {
                case 0:
                    childStart = ((a1_2) (c2_2) this.data).b(child);
                    break;
                default:
                    childStart = ((a1_2) (c2_2) this.data).b(child);
                    break;
            }
            switch (((a1_2) (c2_2) this.data).a) {
                case 0:
                    childEnd = ((a1_2) (c2_2) this.data).a(child);
                    break;
                default:
                    childEnd = ((a1_2) (c2_2) this.data).a(child);
                    break;
            }
            ((b2_2) this.extra).b = parentStart;
            ((b2_2) this.extra).c = parentEnd;
            ((b2_2) this.extra).d = childStart;
            ((b2_2) this.extra).e = childEnd;
            if (preflag != 0) {
                ((b2_2) this.extra).a = 0 | preflag;
                if (((b2_2) this.extra).a()) {
                    return child;
                }
            }
            if (postflag != 0) {
                ((b2_2) this.extra).a = 0 | postflag;
                if (((b2_2) this.extra).a()) {
                    found = child;
                }
            }
        }
        return found;
    }

    /**
     * First removes the last list entry whose position equals startIndex, then removes the first
     * remaining entry, in list order, whose position is at or past startIndex. Slots from
     * startIndex through that entry's position are reset to -1. The return value is the exclusive
     * end of the cleared range, or -1 when there is no array or startIndex lies past its end. For
     * example, with startIndex 5, a next entry at 8 and length 20, slots 5 to 8 are cleared and 9
     * is returned. With no such entry, the rest of the array is cleared and its length is
     * returned.
     */
    public int clearFrom(int startIndex) {
        if ((int[]) this.data == null) {
            return -1;
        }
        if (startIndex >= ((int[]) this.data).length) {
            return -1;
        }
        int endPos = -1;
        if (this.extra != null) {
            y1 item = null;
            if ((List) this.extra != null) {
                for (int i = ((List) this.extra).size() - 1; i >= 0; i--) {
                    y1 fsi = (y1) ((List) this.extra).get(i);
                    if (fsi.s == startIndex) {
                        item = fsi;
                        break;
                    }
                }
            }
            if (item != null) {
                ((List) this.extra).remove(item);
            }
            int foundIndex = -1;
            int max = ((List) this.extra).size();
            int index = 0;
            while (true) {
                if (index >= max) {
                    break;
                } else if (((y1) ((List) this.extra).get(index)).s < startIndex) {
                    index++;
                } else {
                    foundIndex = index;
                    break;
                }
            }
            if (foundIndex != -1) {
                y1 item2 = (y1) ((List) this.extra).get(foundIndex);
                ((List) this.extra).remove(foundIndex);
                endPos = item2.s;
            }
        }
        if (endPos == -1) {
            Arrays.fill((int[]) this.data, startIndex, ((int[]) this.data).length, -1);
            return ((int[]) this.data).length;
        }
        int endPos2 = endPos + 1;
        // Capped at the array length because an entry's position can lie beyond the array.
        int endIndex = Math.min(endPos2, ((int[]) this.data).length);
        Arrays.fill((int[]) this.data, startIndex, endIndex, -1);
        return endIndex;
    }

    /**
     * Loads the parent's and the view's bounds into the shared b2_2, and b2_2.a() gives the answer
     * for one fixed flag set.
     */
    public boolean shouldUpdateView(View view) {
        int parentStart;
        int childStart;
        int childEnd;
        int parentEnd;
        switch (((a1_2) (c2_2) this.data).a) {
            case 0:
                parentStart = ((a1_2) (c2_2) this.data).b.z();
                parentEnd = ((a1_2) (c2_2) this.data).c();
                break;
            default:
                parentStart = ((a1_2) (c2_2) this.data).b.B();
                parentEnd = ((a1_2) (c2_2) this.data).c();
                break;
        }
        switch (((a1_2) (c2_2) this.data).a) {
            case 0:
                childStart = ((a1_2) (c2_2) this.data).b(view);
                break;
            default:
                childStart = ((a1_2) (c2_2) this.data).b(view);
                break;
        }
        switch (((a1_2) (c2_2) this.data).a) {
            case 0:
                childEnd = ((a1_2) (c2_2) this.data).a(view);
                break;
            default:
                childEnd = ((a1_2) (c2_2) this.data).a(view);
                break;
        }
        ((b2_2) this.extra).b = parentStart;
        ((b2_2) this.extra).c = parentEnd;
        ((b2_2) this.extra).d = childStart;
        ((b2_2) this.extra).e = childEnd;
        ((b2_2) this.extra).a = 0x6003;
        return ((b2_2) this.extra).a();
    }

    /**
     * Shifts slots at and after position right by count, drops what falls off the end, and fills
     * the gap with -1. For example, with length 11, position 2 and count 3, slots 2 to 7 move to 5
     * to 10 and slots 2 to 4 become -1. List entries at or after position move up by count.
     * Nothing happens if there is no array or position lies past its end.
     */
    public void onItemsInserted(int position, int count) {
        if (((int[]) this.data) == null || position >= ((int[]) this.data).length) {
            return;
        }
        // Growing first makes the array longer than position + count, which keeps the copy length
        // positive.
        ensureCapacity(position + count);
        System.arraycopy((int[]) this.data, position, (int[]) this.data, position + count,
                ((int[]) this.data).length - position - count);
        Arrays.fill((int[]) this.data, position, position + count, -1);
        if ((List) this.extra != null) {
            for (int i = ((List) this.extra).size() - 1; i >= 0; i--) {
                y1 fsp = (y1) ((List) this.extra).get(i);
                if (fsp.s >= position) {
                    fsp.s += count;
                }
            }
        }
    }

    /**
     * Shifts the slots after the removed range left by count and resets the last count slots to
     * -1. For example, with length 11, position 2 and count 3, slots 5 to 10 move to 2 to 7 and
     * slots 8 to 10 become -1. List entries inside the range are dropped, and later ones move down
     * by count.
     */
    public void onItemsRemoved(int position, int count) {
        if ((int[]) this.data == null) {
            return;
        }
        if (position >= ((int[]) this.data).length) {
            return;
        }
        int endOffsetPosition = position + count;
        // Makes position + count a valid index so that the copy's source start lies inside the
        // array.
        ensureCapacity(endOffsetPosition);
        System.arraycopy((int[]) this.data, endOffsetPosition, (int[]) this.data, position,
                ((int[]) this.data).length - position - count);
        Arrays.fill((int[]) this.data, ((int[]) this.data).length - count, ((int[]) this.data).length, -1);
        if ((List) this.extra != null) {
            // Walking backwards keeps a removal by index from skipping the entry that follows it.
            for (int i = ((List) this.extra).size() - 1; i >= 0; i--) {
                y1 fsp = (y1) ((List) this.extra).get(i);
                if (fsp.s >= position) {
                    if (fsp.s < endOffsetPosition) {
                        ((List) this.extra).remove(i);
                    } else {
                        fsp.s -= count;
                    }
                }
            }
        }
    }

    /**
     * Returns and consumes the pre (4) or post (8) bounds for vh. It returns null when vh has no
     * entry or that bit is unset. Once neither bit remains, the entry is removed and its fields
     * are reset before it goes to d2_2.d.c, even if bit 1 is still set.
     */
    public ViewBounds popInfo(s1_2 vh, int type) {
        int index = ((IndexedMap) this.data).indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        d2_2 info = (d2_2) ((IndexedMap) this.data).valueAt(index);
        if (info == null || (info.a & type) == 0) {
            return null;
        }
        // The bit is cleared before the bounds are read, so each recorded bounds is returned at
        // most once.
        info.a = (~type) & info.a;
        // Flag 4 selects the pre-layout info, flag 8 the post-layout info.
        ViewBounds bounds = null;
        if (type == 4) {
            bounds = info.b;
        } else if (type == 8) {
            bounds = info.c;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        if ((info.a & 12) == 0) {
            ((IndexedMap) this.data).removeAt(index);
            info.a = 0;
            info.b = null;
            info.c = null;
            d2_2.d.c(info);
        }
        return bounds;
    }

    public void unmarkUpdate(s1_2 vh) {
        d2_2 info = (d2_2) ((IndexedMap) this.data).getOrDefault(vh, null);
        if (info != null) {
            // -2 is ~1, so only bit 1 is cleared.
            info.a &= -2;
        }
    }

    /**
     * Scans extra from the end and drops the first slot whose value is vh itself, compared by
     * identity rather than equals; then it removes vh's entry from data. The slot is overwritten
     * with DELETED and garbage is flagged instead of shifting the arrays.
     */
    public void removeViewHolder(s1_2 vh) {
        int index = ((LongKeyedArray) this.extra).size() - 1;
        while (true) {
            if (index < 0) {
                break;
            } else if (vh == ((LongKeyedArray) this.extra).valueAt(index)) {
                LongKeyedArray changedHolders = (LongKeyedArray) this.extra;
                Object value = changedHolders.values[index];
                Object deleted = LongKeyedArray.DELETED;
                if (value != deleted) {
                    changedHolders.values[index] = deleted;
                    changedHolders.garbage = true;
                }
                break;
            } else {
                index--;
            }
        }
        d2_2 info = (d2_2) ((IndexedMap) this.data).remove(vh);
        if (info != null) {
            info.a = 0;
            info.b = null;
            info.c = null;
            d2_2.d.c(info);
        }
    }

    public MultiModeHolder(int mode, Object data, Object extra) {
        this.mode = mode;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Mode 2 holder for findViewInRange and shouldUpdateView. Each check overwrites the single
     * b2_2 kept in extra.
     */
    public MultiModeHolder(a1_2 callback) {
        this.mode = 2;
        this.data = callback;
        this.extra = new b2_2();
    }

    public MultiModeHolder(TaskTracker manager, TaskSource task) {
        this.mode = 1;
        this.extra = manager;
        this.data = task;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
