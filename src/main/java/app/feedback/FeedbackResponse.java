/*
 * Holds one passenger feedback submission (answer groups, flight and contact details, flags, and
 * the mood selector used to show it) and passes it between Android components as a Parcelable. The
 * no-argument constructor fills in defaults. The Parcel constructor and writeToParcel handle the
 * same fields in the same order, so the two must change together. getMoodRating and
 * isHighMoodRated both scan the FormField lists inside answerGroups and unbox each matching value
 * as an Integer.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.forms.model.FormField;
import survey.SurveyConfig;
import survey.SurveyDefaults;
import answers.AnswerGroup;
import datetime.DateSelection;
import ui.field.QuestionType;
import origins.FeedbackOrigin;

public final class FeedbackResponse implements Parcelable {
    public static final Creator<FeedbackResponse> CREATOR = new o_2(24);
    public final ArrayList attachments;
    public final boolean anonymous;
    public SurveyConfig surveyConfig;
    public ArrayList<AnswerGroup> answerGroups;
    public int score;
    public MoodSelector moodDisplay;
    public String passengerName;
    public boolean allowSkip;
    public boolean isPublic;
    public boolean hasMoodQuestion;
    public String flightNumber;
    public String contactEmail;
    public String bookingReference;
    public final String comment;
    public final FeedbackOrigin origin;
    public String arrivalAirport;
    public String sessionId;
    public boolean completed;
    public String departureAirport;
    public String appVersion;
    public String locale;
    public String userId;
    public String phoneNumber;
    public boolean sent;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Defaults are public, skippable, with a mood question, not anonymous, an empty comment and
     * passive origin. Score, sent and completed keep Java's 0 and false, and the string fields
     * stay null. moodDisplay stores a reference to the default selector, not a copy of it.
     */
    public FeedbackResponse() {
        FeedbackOrigin defOrigin = FeedbackOrigin.PASSIVE_FEEDBACK;
        answerGroups = new ArrayList<>();
        anonymous = false;
        isPublic = true;
        hasMoodQuestion = true;
        allowSkip = true;
        moodDisplay = SurveyDefaults.defaultMoodSelector;
        attachments = new ArrayList<>();
        comment = "";
        origin = defOrigin;
    }

    // value of the first MOOD or STAR answer, or -1 if there is none
    public final int getMoodRating() {
        // Groups and their fields are scanned in list order, so the earliest MOOD or STAR wins:
        // with groups [[TEXT, STAR=3], [MOOD=5]] the result is 3.
        Iterator<AnswerGroup> it = answerGroups.iterator();
        while (it.hasNext()) {
            AnswerGroup answerGroup = it.next();
            ArrayList<FormField> arrayList = (ArrayList<FormField>) answerGroup.fields;
            for (FormField item : arrayList) {
                if (item.type.equals(QuestionType.MOOD) || item.type.equals(QuestionType.STAR)) {
                    // The value is cast to Integer and unboxed, so a matching field whose value is
                    // null or not an Integer throws instead of being skipped.
                    return (Integer) item.value;
                }
            }
        }
        return -1;
    }

    // true if the first answer group has a MOOD answer of 4 or more
    // only checked if the survey has a mood question
    public final boolean isHighMoodRated() {
        if (hasMoodQuestion && !answerGroups.isEmpty()) {
            // Only the first group is checked. An empty answerGroups returns false.
            AnswerGroup answerGroup = answerGroups.get(0);
            for (FormField item : (ArrayList<FormField>) answerGroup.fields) {
                // Unlike getMoodRating, STAR fields are ignored here, and the loop goes on past a
                // low MOOD: fields [MOOD=2, MOOD=4] return true, while [STAR=5, MOOD=3] return
                // false.
                if (item.type.equals(QuestionType.MOOD) && ((Integer) item.value).intValue() >= 4) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering or adding a field on one side shifts every later read.
     */
    public FeedbackResponse(Parcel parcel) {
        sessionId = parcel.readString();
        userId = parcel.readString();
        locale = parcel.readString();
        appVersion = parcel.readString();
        answerGroups = parcel.createTypedArrayList(AnswerGroup.CREATOR);
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        anonymous = parcel.readByte() != 0;
        sent = parcel.readByte() != 0;
        isPublic = parcel.readByte() != 0;
        allowSkip = parcel.readByte() != 0;
        hasMoodQuestion = parcel.readByte() != 0;
        completed = parcel.readByte() != 0;
        // Nested parcelables are read with their own class's loader so the Parcel can instantiate
        // MoodSelector here and FeedbackOrigin below.
        Class wrapperClass2 = MoodSelector.class;
        ClassLoader wrapperLoader = wrapperClass2.getClassLoader();
        moodDisplay = (MoodSelector) parcel.readParcelable(wrapperLoader);
        // attachments is rebuilt through DateSelection.CREATOR, so after unparcelling it holds
        // DateSelection items.
        attachments = parcel.createTypedArrayList(DateSelection.CREATOR);
        score = parcel.readInt();
        contactEmail = parcel.readString();
        phoneNumber = parcel.readString();
        flightNumber = parcel.readString();
        departureAirport = parcel.readString();
        arrivalAirport = parcel.readString();
        bookingReference = parcel.readString();
        passengerName = parcel.readString();
        comment = parcel.readString();
        Class wrapperClass4 = FeedbackOrigin.class;
        ClassLoader wrapperLoader2 = wrapperClass4.getClassLoader();
        origin = (FeedbackOrigin) parcel.readParcelable(wrapperLoader2);
    }

    /**
     * Writes the sequence the Parcel constructor expects: four strings, the answer groups, six
     * flag bytes, the mood selector, attachments, score, eight strings and then the origin.
     */
    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        dest.writeString(sessionId);
        dest.writeString(userId);
        dest.writeString(locale);
        dest.writeString(appVersion);
        dest.writeTypedList(answerGroups);
        dest.writeByte(anonymous ? (byte)1 : (byte)0);
        dest.writeByte(sent ? (byte)1 : (byte)0);
        dest.writeByte(isPublic ? (byte)1 : (byte)0);
        dest.writeByte(allowSkip ? (byte)1 : (byte)0);
        dest.writeByte(hasMoodQuestion ? (byte)1 : (byte)0);
        dest.writeByte(completed ? (byte)1 : (byte)0);
        dest.writeParcelable(moodDisplay, parcelableFlags);
        dest.writeTypedList(attachments);
        dest.writeInt(score);
        dest.writeString(contactEmail);
        dest.writeString(phoneNumber);
        dest.writeString(flightNumber);
        dest.writeString(departureAirport);
        dest.writeString(arrivalAirport);
        dest.writeString(bookingReference);
        dest.writeString(passengerName);
        dest.writeString(comment);
        dest.writeParcelable(origin, parcelableFlags);
    }
}
