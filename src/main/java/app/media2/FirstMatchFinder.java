/*
 * Looks up one rubric's value inside a media item. Given a key rubric, it scans the item's rubric
 * pairs and returns the second element of the first pair whose first element equals that key.
 * invoke is the untyped entry point: it casts its argument to MediaItem and hands it to findMatch.
 * The kind field picks a switch branch, but every branch runs the same search.
 */
package app.media2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.lambda.ArityFunction;

import app.checks.NullChecks;

import app.episode.MediaItem;
import app.episode.Rubric;
import app.function.UnaryAction;

public final class FirstMatchFinder extends ArityFunction implements UnaryAction {
    /**
     * Selects the switch branch in findMatch and invoke; any value other than 0, 1 and 2 falls to
     * default.
     */
    public final int kind;
    /**
     * Rubric compared against the first element of each pair; fixed at construction.
     */
    public final Rubric key;

    public FirstMatchFinder(Rubric rubric, int kind) {
        super(1);
        this.kind = kind;
        this.key = rubric;
    }

    // Returns the value paired with the key rubric in the item's rubric list.
    public final Comparable findMatch(MediaItem item) {
        int kind = this.kind;
        Rubric key = this.key;
        switch (kind) {
            case 0:
                NullChecks.checkParameter(item, "it");
                // The rubrics are read as a List of kotlin.Pair, so a value that is not a List
                // fails here with ClassCastException.
                Iterator<kotlin.Pair> it = ((List) item.getRubrics()).iterator();
                while (true) {
                    // An empty list, or one with no pair keyed by the rubric, ends here: for pairs
                    // [(A, 3), (B, 7)] and key C, the loop checks both pairs and then throws.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    kotlin.Pair next = it.next();
                    // Only the first match counts: with [(B, 1), (B, 2)] and key B the result is
                    // 1. The paired value must be Comparable, or the cast throws.
                    if (NullChecks.areEqual(next.getFirst(), key)) {
                        return (Comparable) next.getSecond();
                    }
                }
            case 1:
                NullChecks.checkParameter(item, "it");
                Iterator<kotlin.Pair> it2 = ((List) item.getRubrics()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    kotlin.Pair next2 = it2.next();
                    if (NullChecks.areEqual(next2.getFirst(), key)) {
                        return (Comparable) next2.getSecond();
                    }
                }
            case 2:
                NullChecks.checkParameter(item, "it");
                Iterator<kotlin.Pair> it3 = ((List) item.getRubrics()).iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    kotlin.Pair next3 = it3.next();
                    if (NullChecks.areEqual(next3.getFirst(), key)) {
                        return (Comparable) next3.getSecond();
                    }
                }
            default:
                NullChecks.checkParameter(item, "it");
                Iterator<kotlin.Pair> it4 = ((List) item.getRubrics()).iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    kotlin.Pair next4 = it4.next();
                    if (NullChecks.areEqual(next4.getFirst(), key)) {
                        return (Comparable) next4.getSecond();
                    }
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            // Each branch casts to MediaItem, so an argument of any other type throws
            // ClassCastException before any search starts.
            case 0:
                MediaItem mediaItem = (MediaItem) obj;
                return findMatch(mediaItem);
            case 1:
                MediaItem mediaItem2 = (MediaItem) obj;
                return findMatch(mediaItem2);
            case 2:
                MediaItem mediaItem3 = (MediaItem) obj;
                return findMatch(mediaItem3);
            default:
                MediaItem mediaItem4 = (MediaItem) obj;
                return findMatch(mediaItem4);
        }
    }
}
