package app.di;

/**
 * A single component implements every fragment injector listed, so every fragment reaches the same
 * app component and parent module. A new fragment needs its injector interface added here.
 */
public final class FeatureComponent implements screens.OverviewFragmentInjector, screens.SummaryFragmentInjector,
        screens.ResultFragmentInjector, errorstate.ConfirmFragmentInjector, panels.InfoFragmentInjector,
        v9.InputFragmentInjector, v9.OptionsFragmentInjector, pages.LandingFragmentInjector,
        pages.PreviewFragmentInjector, pages.HistoryFragmentInjector, x9.SearchFragmentInjector,
        x9.FilterFragmentInjector, dialogs.AlertFragmentInjector, sheets.SheetFragmentInjector,
        forms.FormFragmentInjector, C9.CodeFragmentInjector, C9.PinFragmentInjector, C9.VerifyFragmentInjector,
        C9.ResendFragmentInjector, C9.SetupFragmentInjector, C9.ChangeFragmentInjector, C9.ResetFragmentInjector,
        cards.CardFragmentInjector, tabs.TabFragmentInjector, lists.ListFragmentInjector, I9.StatusFragmentInjector,
        details.DetailFragmentInjector, steps.StartFragmentInjector, steps.ProgressFragmentInjector,
        steps.FinishFragmentInjector, M9.AccountFragmentInjector, M9.EditFragmentInjector,
        M9.SettingsFragmentInjector, M9.SecurityFragmentInjector, N9.InboxFragmentInjector,
        O9.MessageFragmentInjector, Q9.RewardFragmentInjector, R9.ScanFragmentInjector, R9.AmountFragmentInjector,
        R9.ReceiptFragmentInjector, R9.PaymentFragmentInjector, S9.OfferFragmentInjector,
        S9.VoucherFragmentInjector, T9.CatalogFragmentInjector, T9.ItemFragmentInjector, T9.CartFragmentInjector,
        T9.OrderFragmentInjector, T9.TrackingFragmentInjector, views.ViewerFragmentInjector,
        views.BrowserFragmentInjector, viewmodels.FragmentEntryPoint, hilt.Injectable {

    public final AppComponent app;
    // The parent module gives fragments access to the activity-level component and the view-model
    // map.
    public final ViewModelModule parent;

    public FeatureComponent(AppComponent app2, ViewModelModule parent2) {
        this.app = app2;
        this.parent = parent2;
    }
}
