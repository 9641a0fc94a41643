package app.di;

import com.google.common.collect.ImmutableMap;

import hilt.Injectable;
import inject.MapFactory;
import managers.FragmentBuilderEntryPoint;
import splash.SplashComponent;
import app.util.TaggedHolder;
import viewmodels.ViewModelComponent;
import welcome.WelcomeComponent;

/**
 * One instance serves every listed component interface, so casts from any of them land here and
 * reach the same app and activity components.
 */
public final class ViewModelModule implements OtpVerifyDirections, WelcomeComponent, SplashComponent, ViewModelComponent, FragmentBuilderEntryPoint, Injectable {
    public final AppComponent app;
    public final ServiceComponent activity;
    public final ViewModelModule self = this;

    public ViewModelModule(AppComponent app, ServiceComponent activity) {
        this.app = app;
        this.activity = activity;
    }

    // Keys are the class names of the injectable view models.
    public final TaggedHolder createViewModelMap() {
        // The 33 given here and to the builder equals the number of keys below. Change both when
        // adding or removing a key.
        com.bumptech.glide.d_2.c(33, "expectedSize");
        com.google.common.collect.a_2 builder = new com.google.common.collect.a_2(33);
        // Keys are string literals, so renaming or moving a view model class is not caught at
        // compile time; its entry here must be edited by hand. Every value is TRUE.
        builder.b("T9.f", Boolean.TRUE);
        builder.b("Y7.b", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.general.a", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.general.d", Boolean.TRUE);
        builder.b("v9.e", Boolean.TRUE);
        builder.b("x9.c", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.forgotpin.a", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.general.e", Boolean.TRUE);
        builder.b("C9.N", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.home.a", Boolean.TRUE);
        builder.b("com.garlelio.customer.a", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.login.c", Boolean.TRUE);
        builder.b("com.garlelio.customer.b", Boolean.TRUE);
        builder.b("I9.d", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.notification.listing.e", Boolean.TRUE);
        builder.b("N9.a", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.cyvirel.tabs.a", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.profile.b", Boolean.TRUE);
        builder.b("M9.o", Boolean.TRUE);
        builder.b("O9.c", Boolean.TRUE);
        builder.b("C9.S", Boolean.TRUE);
        builder.b("Q9.j", Boolean.TRUE);
        builder.b("R9.F", Boolean.TRUE);
        builder.b("S9.i", Boolean.TRUE);
        builder.b("s9.d", Boolean.TRUE);
        builder.b("T9.p", Boolean.TRUE);
        builder.b("T9.x", Boolean.TRUE);
        builder.b("T9.B", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.survey.d", Boolean.TRUE);
        builder.b("S9.q", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.profile.c", Boolean.TRUE);
        builder.b("com.garlelio.customer.feature.webview.c", Boolean.TRUE);
        builder.b("com.garlelio.customer.activity.a", Boolean.TRUE);
        ImmutableMap map = builder.a();
        // A new map and holder are built on every call; nothing here is cached.
        return new TaggedHolder(18, new MapFactory(map), new TaggedHolder(20, this.app, this.activity));
    }
}
