/*
 * Reader callback that records reading progress and completion for one Episode. The constructor
 * passes each of its three arguments, with its name, to l8_2.k, and opens a SharedPreferences
 * store through ProxyPreferences. onIssuePageRead saves the page number under the episode id.
 * onIssueRead reports the issue to the AnalyticsTracker with the episode's type and title. The
 * close-button and summary callbacks are empty, and every other callback forwards to
 * ReaderListener.DefaultImpls with this listener as the receiver.
 */
package app.evdarix.actions;

import android.app.Application;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTracker;
import app.episode.Episode;
import app.ui.proxy.ProxyPreferences;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.article.TextToPlayState;
import com.evdarix.onereader.data.product.Box;
import com.evdarix.onereader.data.session.ReaderListener;
import com.evdarix.onereader.feature.OneReaderActivity;
import com.evdarix.onereader.feature.article.model.ArticleParentIssueModel;
import com.evdarix.onereader.repository.BaseListener;

import app.mlkit.logging.l8_2;

public final class AnalyticsReaderListener implements ReaderListener {
    public final AnalyticsTracker analytics;
    public final Episode media;
    /**
     * Obtained once in the constructor from the Application and reused for every page write.
     */
    public final SharedPreferences preferences;

    public AnalyticsReaderListener(Episode episode, AnalyticsTracker analyticsTracker, Application application) {
        l8_2.k(episode, "media");
        l8_2.k(analyticsTracker, "analyticsManager");
        l8_2.k(application, "application");
        this.media = episode;
        this.analytics = analyticsTracker;
        this.preferences = ProxyPreferences.getSharedPreferences(application);
    }

    @Override
    public final void articleReaderSettingUpdated(DisplayMode displayMode, int i, int i2) {
        ReaderListener.DefaultImpls.articleReaderSettingUpdated(this, displayMode, i, i2);
    }

    @Override
    public final boolean canOpenTutorials() {
        return ReaderListener.DefaultImpls.canOpenTutorials(this);
    }

    @Override
    public final void externalLinkClicked(String str) {
        ReaderListener.DefaultImpls.externalLinkClicked(this, str);
    }

    @Override
    public final void onArticleBookMarkClicked(IArticle iArticle, boolean z, BaseListener baseListener) {
        ReaderListener.DefaultImpls.onArticleBookMarkClicked(this, iArticle, z, baseListener);
    }

    @Override
    public final void onArticleChange(IArticle iArticle) {
        ReaderListener.DefaultImpls.onArticleChange(this, iArticle);
    }

    @Override
    public final void onArticlesOpened(IArticle iArticle) {
        ReaderListener.DefaultImpls.onArticlesOpened(this, iArticle);
    }

    /**
     * Empty body: unlike the forwarding callbacks, nothing in DefaultImpls is called.
     */
    @Override
    public final void onCloseButtonClickListener() {
    }

    @Override
    public final void onEnrichmentClicked(Box box) {
        ReaderListener.DefaultImpls.onEnrichmentClicked(this, box);
    }

    @Override
    public final void onIssuePageRead(int i, boolean z) {
        // The page index overwrites any earlier value stored under the episode id, so only the
        // latest page is kept. For example, reading page 12 and then page 5 leaves 5 stored. The
        // boolean z is ignored.
        SharedPreferences sharedPreferences = this.preferences;
        l8_2.j(sharedPreferences, "preferences");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        l8_2.j(edit, "editor");
        edit.putInt(this.media.episodeId, i);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background without blocking the caller.
        edit.apply();
    }

    @Override
    public final void onIssuePageReadAfter(int i, boolean z) {
        ReaderListener.DefaultImpls.onIssuePageReadAfter(this, i, z);
    }

    @Override
    public final void onIssueRead() {
        Episode episode = this.media;
        // Uses the type and title of the episode captured at construction; the first argument is
        // always true here.
        this.analytics.trackIssueRead(true, episode.type, episode.title);
    }

    @Override
    public final void onMiniSummaryOpened() {
        ReaderListener.DefaultImpls.onMiniSummaryOpened(this);
    }

    @Override
    public final void onOpenIssue(ArticleParentIssueModel articleParentIssueModel) {
        ReaderListener.DefaultImpls.onOpenIssue(this, articleParentIssueModel);
    }

    @Override
    public final void onShareClicked(IArticle iArticle) {
        ReaderListener.DefaultImpls.onShareClicked(this, iArticle);
    }

    /**
     * Empty like onCloseButtonClickListener; the flag is ignored.
     */
    @Override
    public final void onSummaryOpened(boolean z) {
    }

    @Override
    public final void onTextToPlayStateChanged(IArticle iArticle, TextToPlayState textToPlayState) {
        ReaderListener.DefaultImpls.onTextToPlayStateChanged(this, iArticle, textToPlayState);
    }

    @Override
    public final void onTutorialOpened() {
        ReaderListener.DefaultImpls.onTutorialOpened(this);
    }

    @Override
    public final boolean shouldOpenArticle(OneReaderActivity oneReaderActivity, IArticle iArticle) {
        return ReaderListener.DefaultImpls.shouldOpenArticle(this, oneReaderActivity, iArticle);
    }
}
