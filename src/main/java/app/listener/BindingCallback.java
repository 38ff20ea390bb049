package app.listener;

import androidx.databinding.d_2;
import androidx.lifecycle.q0_2;

import account.AccountViewModel;

import app.campaign.CampaignViewModel;
import app.databinding.AccountSettingsBinding;
import app.databinding.SearchResultsBindingImpl;

/**
 * The two-way bindings' listeners, by kind: 8 writes the settings' notification switch into
 * pushNotificationsEnabled, 9 writes the search field's text into the search query.
 */
public final class BindingCallback implements d_2 {
    public final Object binding;
    public final int kind;

    public BindingCallback(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void r() {
        if (kind == 8) {
            AccountSettingsBinding settings = (AccountSettingsBinding) binding;
            boolean checked = settings.notificationSwitch.isChecked();
            AccountViewModel viewModel = settings.viewModel;
            if (viewModel != null && viewModel.pushNotificationsEnabled != null) {
                viewModel.pushNotificationsEnabled.l(checked);
            }
        } else {
            SearchResultsBindingImpl search = (SearchResultsBindingImpl) binding;
            String text = search.searchInput.getText().toString();
            CampaignViewModel viewModel = search.viewModel;
            q0_2 query = viewModel != null ? viewModel.sessionLiveData : null;
            if (query != null) {
                query.l(text);
            }
        }
    }
}
