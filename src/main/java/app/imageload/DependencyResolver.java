/*
 * Returns one object from a scope, the kind chosen by an integer fixed at construction: invoke()
 * turns the selected class into a token with w_2.a and hands it to scope.b with a null first
 * argument. Instances serve as suppliers for k_2 holders. MediaViewModel, for example, builds them
 * with index 0 for MediaDownloader and 1 for PressViewModel. No other state is kept, so every call
 * on the same instance asks the scope for the same class.
 */
package app.imageload;

import account.data.MediaDao;
import account.data.PodcastDaoImpl;
import account.data.PressDaoImpl;
import account.data.SongDao;
import account.data.VideoDaoImpl;
import app.analytics.AnalyticsTracker;
import app.data.AppRepository;
import app.data.MediaRepository;
import app.dao.CreditDao;
import app.dao.FlightDao;
import app.dao.PnrDao;
import app.dao.UserDao;
import app.download.AppErrorPresenter;
import app.download.LanguagePreferences;
import app.download.MediaDownloader;
import app.download.NetworkStatus;
import app.download.PnrViewModel;
import app.download.PressViewModel;
import app.rubric.LocalRepository;
import kh.k_2;
import kh.w_2;

public final class DependencyResolver extends k_2 implements jh.a_2 {

    public final nl.a_2 scope;
    /**
     * Never changed after construction; any value from 0 to 28 picks a listed class.
     */
    public final int index;

    public DependencyResolver(nl.a_2 scope, int index) {
        super(0);
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Several indices share a class: MediaRepository at 2, 6, 9 and 10, PnrViewModel at 4, 7,
        // 13 and 28, PressViewModel at 1 and 5, MediaDownloader at 0 and 11, and AppRepository at
        // 15 and 27.
        switch (index) {
            case 0:
                return scope.b(null, w_2.a(MediaDownloader.class));
            case 1:
                return scope.b(null, w_2.a(PressViewModel.class));
            case 2:
                return scope.b(null, w_2.a(MediaRepository.class));
            case 3:
                return scope.b(null, w_2.a(AnalyticsTracker.class));
            case 4:
                return scope.b(null, w_2.a(PnrViewModel.class));
            case 5:
                return scope.b(null, w_2.a(PressViewModel.class));
            case 6:
                return scope.b(null, w_2.a(MediaRepository.class));
            case 7:
                return scope.b(null, w_2.a(PnrViewModel.class));
            case 8:
                return scope.b(null, w_2.a(LanguagePreferences.class));
            case 9:
                return scope.b(null, w_2.a(MediaRepository.class));
            case 10:
                return scope.b(null, w_2.a(MediaRepository.class));
            case 11:
                return scope.b(null, w_2.a(MediaDownloader.class));
            case 12:
                return scope.b(null, w_2.a(NetworkStatus.class));
            case 13:
                return scope.b(null, w_2.a(PnrViewModel.class));
            case 14:
                return scope.b(null, w_2.a(AppErrorPresenter.class));
            case 15:
                return scope.b(null, w_2.a(AppRepository.class));
            case 16:
                return scope.b(null, w_2.a(LocalRepository.class));
            case 17:
                // Index 17 names account.data.MediaDao while index 22 names app.dao.MediaDao; the
                // two share a simple name, so case 22 spells out the package.
                return scope.b(null, w_2.a(MediaDao.class));
            case 18:
                return scope.b(null, w_2.a(PodcastDaoImpl.class));
            case 19:
                return scope.b(null, w_2.a(SongDao.class));
            case 20:
                return scope.b(null, w_2.a(PressDaoImpl.class));
            case 21:
                return scope.b(null, w_2.a(VideoDaoImpl.class));
            case 22:
                return scope.b(null, w_2.a(app.dao.MediaDao.class));
            case 23:
                return scope.b(null, w_2.a(CreditDao.class));
            case 24:
                return scope.b(null, w_2.a(FlightDao.class));
            case 25:
                return scope.b(null, w_2.a(PnrDao.class));
            case 26:
                return scope.b(null, w_2.a(UserDao.class));
            case 27:
                return scope.b(null, w_2.a(AppRepository.class));
            case 28:
                return scope.b(null, w_2.a(PnrViewModel.class));
            // Any other index, such as 29 or a negative one, lands here and asks for
            // AppRepository, the same as 15 and 27.
            default:
                return scope.b(null, w_2.a(AppRepository.class));
        }
    }
}
