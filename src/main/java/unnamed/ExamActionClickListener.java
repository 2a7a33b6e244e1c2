package unnamed;

import android.view.View;

import institution.list.filter.FilterInstitutionFragment;

/**
 * target must be a FilterInstitutionFragment whose view model is an InstitutionListViewModel.
 */
public final class ExamActionClickListener implements View.OnClickListener {
    public  final int kind;

    public final Object target;

    public ExamActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Apply: the pending pageNumber becomes the adapter's checked position and is passed
            // to selectFilter. The adapter is also refilled from filterOptions before the dialog is
            // dismissed.
            case 0:
                ((FilterInstitutionFragment) target).getViewModel().filterAdapter.selectedPosition =
                        ((FilterInstitutionFragment) target).getViewModel().pageNumber;
                ((FilterInstitutionFragment) target).getViewModel().filterAdapter.setData(
                        ((FilterInstitutionFragment) target).getViewModel().filterOptions);
                ((FilterInstitutionFragment) target).getViewModel().selectFilter(
                        ((FilterInstitutionFragment) target).getViewModel().pageNumber);
                ((FilterInstitutionFragment) target).dismiss();
                break;
            // Cancel: the dialog is dismissed first. pageNumber is then overwritten with
            // selectedPosition, dropping any unapplied choice. Only this kind reruns
            // searchInstitutions.
            case 1:
                ((FilterInstitutionFragment) target).dismiss();
                // Restore the previously selected filter and search again
                ((FilterInstitutionFragment) target).getViewModel().pageNumber =
                        ((FilterInstitutionFragment) target).getViewModel().selectedPosition;
                ((FilterInstitutionFragment) target).getViewModel().selectFilter(
                        ((FilterInstitutionFragment) target).getViewModel().selectedPosition);
                ((FilterInstitutionFragment)
                        target).getViewModel().searchInstitutions();
                break;
            default:
                throw null;
        }
    }
}
