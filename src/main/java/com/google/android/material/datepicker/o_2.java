package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback.ButtonStyle;
import app.feedback.FeedbackResponse;
import app.feedback.FontConfig;
import app.feedback.MoodOptions;
import app.feedback.MoodSelector;
import app.forms.model.IntegerField;
import app.forms.model.KeyValue;
import app.forms.model.ListField;
import app.survey.item.ChoiceItem;
import app.survey.item.DefaultTextItem;
import app.survey.item.DialogItem;
import app.survey.item.DividerItem;
import app.survey.item.EmailItem;
import app.survey.item.HtmlTextItem;
import app.survey.item.PlaceholderItem;
import app.survey.item.RatingItem;
import app.survey.item.ScreenshotItem;
import app.survey.item.SelectionItem;
import app.survey.item.StarRatingItem;
import app.survey.item.TextItem;
import datetime.DateSelection;

/**
 * The Parcelable creator shared by the feedback form's classes; kind picks the class, and each
 * reads its fields back in the order its writeToParcel writes them.
 */
public final class o_2 implements Parcelable.Creator {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 5: {
                int first = in.readInt();
                int second = in.readInt();
                return new DateSelection(first, in.readInt() != 0, second);
            }
            case 6:
                return new DialogItem(in);
            case 7:
                return new DividerItem(in);
            case 8:
                return new EmailItem(in);
            case 9:
                return new TextItem(in);
            case 10:
                return new PlaceholderItem(in);
            case 11:
                return new HtmlTextItem(in);
            case 12:
                return new ChoiceItem(in);
            case 13:
                return new SelectionItem(in);
            case 14:
                return new RatingItem(in);
            case 15:
                return new ScreenshotItem(in);
            case 16:
                return new StarRatingItem(in);
            case 17:
                return new DefaultTextItem(in);
            case 18:
                return new IntegerField(in);
            case 19:
                return new ListField(in);
            case 20:
                return new KeyValue(in);
            case 23:
                return new FontConfig(in);
            case 24:
                return new FeedbackResponse(in);
            case 25:
                return new MoodOptions(in);
            case 26: {
                ButtonStyle style = in.readParcelable(ButtonStyle.class.getClassLoader());
                FontConfig fontConfig = in.readParcelable(FontConfig.class.getClassLoader());
                MoodOptions moodOptions = in.readParcelable(MoodOptions.class.getClassLoader());
                return new MoodSelector(style, fontConfig, moodOptions);
            }
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new DateSelection[size];
            case 6:
                return new DialogItem[size];
            case 7:
                return new DividerItem[size];
            case 8:
                return new EmailItem[size];
            case 9:
                return new TextItem[size];
            case 10:
                return new PlaceholderItem[size];
            case 11:
                return new HtmlTextItem[size];
            case 12:
                return new ChoiceItem[size];
            case 13:
                return new SelectionItem[size];
            case 14:
                return new RatingItem[size];
            case 15:
                return new ScreenshotItem[size];
            case 16:
                return new StarRatingItem[size];
            case 17:
                return new DefaultTextItem[size];
            case 18:
                return new IntegerField[size];
            case 19:
                return new ListField[size];
            case 20:
                return new KeyValue[size];
            case 23:
                return new FontConfig[size];
            case 24:
                return new FeedbackResponse[size];
            case 25:
                return new MoodOptions[size];
            case 26:
                return new MoodSelector[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }
}
