/*
 * View model that builds two k_2 sources, two m_2 configurations, a loading flag and two derived
 * p0_2 values. state comes from loading through RubricLiveDataMapper(this, 0) followed by e9.a_2.m
 * with an AccountViewModel. summary comes from state through RubricLiveDataMapper(this, 2), so
 * summary depends on loading through state. getKoin returns the same t4_2.f() container whose
 * scope feeds both sources.
 */
package app.ui2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.handlers.ServiceLocatorProvider;

import java.util.LinkedHashMap;

import l1.m_2;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.t4_2;

import yg.k_2;

public final class PagedViewModel extends AndroidViewModel implements fl.c_2 {
    public final k_2 articlesSource;
    public final m_2 articlesConfig;
    public final k_2 issuesSource;
    public final m_2 issuesConfig;
    public final LinkedHashMap cache;
    public Bundle savedState;
    public final q0_2 loading;
    public final p0_2 state;
    public final p0_2 summary;

    public PagedViewModel(Application application) {
        super(application);
        l8_2.k(application, "application");
        // Both sources wrap a ServiceLocatorProvider over the scope of t4_2.f(), differing only in
        // the ids 16 and 17.
        nl.a_2 scope = t4_2.f().b;
        this.issuesSource = new k_2(new ServiceLocatorProvider(scope, 16));
        nl.a_2 scope2 = t4_2.f().b;
        this.articlesSource = new k_2(new ServiceLocatorProvider(scope2, 17));
        q0_2 loadingData = new q0_2(Boolean.FALSE);
        this.loading = loadingData;
        // The loading flag starts as FALSE. state must exist before summary is derived from it in
        // the last step.
        this.state = e9.a_2.m(e9.a_2.x(loadingData, new RubricLiveDataMapper(this, 0)), new AccountViewModel(application, 0));
        m_2 issuesBuilder = new m_2(0);
        // Each builder is set up with c(1000) and then turned into its configuration with a().
        issuesBuilder.c(1000);
        this.issuesConfig = issuesBuilder.a();
        m_2 articlesBuilder = new m_2(0);
        articlesBuilder.c(1000);
        this.articlesConfig = articlesBuilder.a();
        // The cache starts empty, and savedState is never set here, so it stays null until
        // something assigns it.
        this.cache = new LinkedHashMap();
        this.summary = e9.a_2.x(this.state, new RubricLiveDataMapper(this, 2));
    }

    @Override
    public final fl.a_2 getKoin() {
        return t4_2.f();
    }
}
