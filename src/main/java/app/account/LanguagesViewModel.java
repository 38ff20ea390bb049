package app.account;

import app.base.BaseViewModel;

/** The languages screen's view model: the languages picked (selectedItems) to filter the catalogue by. */
public final class LanguagesViewModel extends BaseViewModel {
}
