/*
 * Turns one callback call into a reader UI action, where `kind` (fixed at construction) decides
 * how the untyped argument is read. Kinds 0 and 1 take a nullable Boolean and show or hide
 * navigation views. Kind 2 takes a Box, notifies the reader listener and then acts on the box's
 * concrete type. Kind 3 takes a zoom scale number and updates the zoom state and hint visibility.
 * Any other kind opens an IArticle. Each branch casts `target` to the fragment type it needs, so
 * pairing a kind with the wrong fragment throws ClassCastException.
 */
package app.reader.article

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.product.ArticleBox
import com.evdarix.onereader.data.product.AudioBox
import com.evdarix.onereader.data.product.Box
import com.evdarix.onereader.data.product.ExternalLinkBox
import com.evdarix.onereader.data.product.HTMLBox
import com.evdarix.onereader.data.product.InternalLinkBox
import com.evdarix.onereader.data.product.InternalVideoBox
import com.evdarix.onereader.data.product.MailLinkBox
import com.evdarix.onereader.data.product.SlideShowBox
import com.evdarix.onereader.feature.article.ArticleFragment
import com.evdarix.onereader.feature.image.SlideShowActivity
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import com.evdarix.onereader.utils.translateToBottom
import com.evdarix.onereader.utils.translateToTop
import reader.ReaderFragment
import htmlview.HtmlFragment
import app.util.DownloadController
import java.util.ArrayList
import app.function.UnaryAction

/**
 * The class implements both the Kotlin function type and UnaryAction, so one instance can be
 * passed wherever either is expected; every path through invoke returns Unit.
 */
class ArticleCallbackAdapter(val target: Fragment, val kind: Int) : (Any?) -> Any?, UnaryAction {

    /**
     * For kind 0, a null `visible` flips the current nav state, while a non-null value is applied
     * only when it differs, so repeated identical calls trigger no animation. Nothing happens
     * unless the personalize panel is visible. Any other kind delegates to ArticleFragment.
     */
    fun toggleNavViews(visible: Boolean?) {
        if (kind == 0) {
            // This cast smart-casts `target`, so the following lines can use
            // ArticleSettingsFragment members.
            target as ArticleSettingsFragment
            if (target.personalizeVisible) {
                if (visible != null) {
                    if (visible != target.navVisible) {
                        target.navVisible = visible
                        // The app bar and the bottom buttons are moved with the same flag, so they
                        // stay in step, and the visibility callback fires after both have moved.
                        target.mainBinding.appBar.translateToTop(target.navVisible)
                        target.personalizeBinding.personalizeBottomButtons.translateToBottom(target.navVisible)
                        target.onPersonalizeVisibilityChanged(target.navVisible)
                    }
                } else {
                    // For example, if navVisible is true and `visible` is null, it becomes false
                    // and both bars slide out.
                    target.navVisible = !target.navVisible
                    target.mainBinding.appBar.translateToTop(target.navVisible)
                    target.personalizeBinding.personalizeBottomButtons.translateToBottom(target.navVisible)
                    target.onPersonalizeVisibilityChanged(target.navVisible)
                }
            }
        } else {
            target as ArticleFragment
            target.toggleNavViewsVisibility(visible)
        }
    }

    /**
     * Kinds 0 and 1 both route to toggleNavViews, where only kind 0 takes the settings path, so
     * kind 1 reaches ArticleFragment.
     */
    override operator fun invoke(p0: Any?): Any =
        if (kind != 0 && kind != 1) {
            if (kind == 2) {
                val box = p0 as Box
                target as ReaderFragment
                // The listener is told about the click before the box's own action runs, and this
                // happens for every box, including types not matched below.
                target.viewModel?.readerSession?.readerListener?.onEnrichmentClicked(box)
                when(box) {
                    is ArticleBox -> target.openArticle(box.article)
                    is InternalLinkBox -> target.scrollToPage(box.page, false)
                    is MailLinkBox -> {
                        val requireActivity = target.requireActivity()
                        Intent("android.intent.action.SENDTO").let { intent ->
                            intent.data = Uri.parse("mailto:")
                            // Empty recipient lists are skipped, so no empty extra is attached.
                            // Subject and body are skipped only when null, so an empty string is
                            // still attached.
                            box.to?.takeIf { it.isNotEmpty() }?.let {
                                intent.putExtra("android.intent.extra.EMAIL", it)
                            }
                            box.cc?.takeIf { it.isNotEmpty() }?.let {
                                intent.putExtra("android.intent.extra.CC", it)
                            }
                            box.bcc?.takeIf { it.isNotEmpty() }?.let {
                                intent.putExtra("android.intent.extra.BCC", it)
                            }
                            box.subject?.let {
                                intent.putExtra("android.intent.extra.SUBJECT", it)
                            }
                            box.body?.let {
                                intent.putExtra("android.intent.extra.TEXT", it)
                            }
                            requireActivity.startActivity(intent)
                        }
                    }
                    is ExternalLinkBox -> {
                        val requireActivity = target.requireActivity()
                        Intent(Intent.ACTION_VIEW).let { intent ->
                            intent.data = Uri.parse(box.url)
                            requireActivity.startActivity(intent)
                        }
                    }
                    is InternalVideoBox -> DownloadController.playMedia(target.requireActivity(), box.videoUri, true)
                    is HTMLBox -> {
                        val requireActivity = target.requireActivity()
                        val htmlFragment = HtmlFragment()
                        htmlFragment.htmlBox = box
                        // The HTML fragment is added over the existing content rather than
                        // replacing it, and it goes on the back stack, so back removes it.
                        // commitAllowingStateLoss lets the commit run even after the activity
                        // state is saved.
                        requireActivity.supportFragmentManager.beginTransaction()
                            .add(R.id.oneReaderContainer, htmlFragment, HtmlFragment::class.java.name)
                            .addToBackStack(HtmlFragment::class.java.name)
                            .commitAllowingStateLoss()
                    }
                    is SlideShowBox -> {
                        val requireActivity = target.requireActivity()
                        val imageList = box.imageList
                        val title = box.title
                        val description = box.description

                        val intent = Intent(requireActivity, SlideShowActivity::class.java)
                            .putParcelableArrayListExtra("slideShowImageListKey", ArrayList(imageList))
                            .putExtra("titleKey", title)
                            .putExtra("descriptionKey", description)
                        requireActivity.startActivity(intent)
                    }
                    is AudioBox -> DownloadController.playMedia(target.requireActivity(), box.audioUri, false)
                }
                Unit
            } else if (kind == 3) {
                (p0 as Number).toFloat().let { f ->
                    target as ReaderFragment
                    // Values of 1.1 or more count as zoomed in, e.g. 1.33 is zoomed in and 1.0 is
                    // not.
                    target.isZoomedIn = f >= 1.1f
                    (target.viewModel?.pageReadLiveData?.value as Int? ?: 0).let { valueOrZero ->
                        val anyPageRead = 0 < valueOrZero
                        // The hint shows only when not zoomed in and only once at least one page is read.
                        if (target.isZoomedIn || !anyPageRead) {
                            target.binding.availableArticles.hide()
                            target.binding.availableArticlesArrow.hide()
                        } else {
                            target.binding.availableArticles.show()
                            target.binding.availableArticlesArrow.show()
                        }
                        // The print button is refreshed after every scale change, whichever
                        // visibility branch ran.
                        target.updatePrintButton()
                    }
                }
                Unit
            } else {
                target as ReaderFragment
                // This branch handles every kind outside 0 to 3.
                target.openArticle(p0 as IArticle)
                Unit
            }
        } else {
            toggleNavViews(p0 as Boolean?)
            Unit
        }
}
