/*
 * Computes the next dialog state from a selection result by rebuilding the reasons list in its
 * original order. Each entry equal to the selected item has its checked flag flipped, and every
 * other entry is reset to unchecked, so only entries equal to the selection can remain checked. A
 * second pass then records whether any rebuilt item is checked, and both values go into a fresh
 * State; the input state is not modified.
 */
package live.sollevel.reportreason.domain;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vkplay.reportreason.presentation.ReportReasonItem;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

public final class ReportReasonReducer implements Reducer {
    @Override
    public final Object reduce(Object state, Object result) {
        ReportReasonItem reportReasonItem;
        ReportReasonAlertDialogStore.State currentState = (ReportReasonAlertDialogStore.State) state;
        ReportReasonAlertDialogStoreFactory.Result currentResult = (ReportReasonAlertDialogStoreFactory.Result) result;
        Intrinsics.checkNotNullParameter(currentState, "<this>");
        Intrinsics.checkNotNullParameter(currentResult, "result");
        // Select is the only Result handled; any other subtype throws NoWhenBranchMatchedException
        // instead of returning the state unchanged.
        if (!(currentResult instanceof ReportReasonAlertDialogStoreFactory.Result.Select)) {
            throw new NoWhenBranchMatchedException();
        }
        List<ReportReasonItem> list = currentState.getReasons();
        // The new list is presized to the old list's size, since collectionSizeOrDefault returns
        // the size for any Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ReportReasonItem> it = list.iterator();
        // Toggle the selected reason and uncheck all the others.
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            }
            ReportReasonItem currentItem = (ReportReasonItem) it.next();
            ReportReasonItem selectedItem = ((ReportReasonAlertDialogStoreFactory.Result.Select) currentResult).item;
            // Matching uses the item's equals. Example: reasons [Spam unchecked, Violence checked]
            // with a selection equal to the Spam entry give [Spam checked, Violence unchecked];
            // selecting an entry that is already checked leaves all unchecked; a selection equal
            // to no entry unchecks them all.
            if (Intrinsics.areEqual(currentItem, selectedItem)) {
                Intrinsics.checkNotNullParameter(currentItem, "<this>");
                // Each known subtype is rebuilt as a new instance of the same subtype with the
                // flag negated; a subtype not listed here throws NoWhenBranchMatchedException, so
                // a new reason type must be added to both chains.
                if (currentItem instanceof ReportReasonItem.Spam) {
                    reportReasonItem = new ReportReasonItem.Spam(!currentItem.isChecked());
                } else if (currentItem instanceof ReportReasonItem.Pornography) {
                    reportReasonItem = new ReportReasonItem.Pornography(!currentItem.isChecked());
                } else if (currentItem instanceof ReportReasonItem.Violence) {
                    reportReasonItem = new ReportReasonItem.Violence(!currentItem.isChecked());
                } else if (currentItem instanceof ReportReasonItem.IncitingHatred) {
                    reportReasonItem = new ReportReasonItem.IncitingHatred(!currentItem.isChecked());
                } else if (currentItem instanceof ReportReasonItem.LgbtPropaganda) {
                    reportReasonItem = new ReportReasonItem.LgbtPropaganda(!currentItem.isChecked());
                } else if (currentItem instanceof ReportReasonItem.Discrimination) {
                    reportReasonItem = new ReportReasonItem.Discrimination(!currentItem.isChecked());
                } else if (currentItem instanceof ReportReasonItem.CasinosAndPyramids) {
                    reportReasonItem = new ReportReasonItem.CasinosAndPyramids(!currentItem.isChecked());
                } else {
                    if (!(currentItem instanceof ReportReasonItem.Dmca)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reportReasonItem = new ReportReasonItem.Dmca(!currentItem.isChecked());
                }
            } else {
                Intrinsics.checkNotNullParameter(currentItem, "<this>");
                // Non-selected entries are rebuilt unchecked whatever their previous flag, with
                // the same subtype check as above.
                if (currentItem instanceof ReportReasonItem.Spam) {
                    reportReasonItem = new ReportReasonItem.Spam(false);
                } else if (currentItem instanceof ReportReasonItem.Pornography) {
                    reportReasonItem = new ReportReasonItem.Pornography(false);
                } else if (currentItem instanceof ReportReasonItem.Violence) {
                    reportReasonItem = new ReportReasonItem.Violence(false);
                } else if (currentItem instanceof ReportReasonItem.IncitingHatred) {
                    reportReasonItem = new ReportReasonItem.IncitingHatred(false);
                } else if (currentItem instanceof ReportReasonItem.LgbtPropaganda) {
                    reportReasonItem = new ReportReasonItem.LgbtPropaganda(false);
                } else if (currentItem instanceof ReportReasonItem.Discrimination) {
                    reportReasonItem = new ReportReasonItem.Discrimination(false);
                } else if (currentItem instanceof ReportReasonItem.CasinosAndPyramids) {
                    reportReasonItem = new ReportReasonItem.CasinosAndPyramids(false);
                } else {
                    if (!(currentItem instanceof ReportReasonItem.Dmca)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reportReasonItem = new ReportReasonItem.Dmca(false);
                }
            }
            arrayList.add(reportReasonItem);
        }
        // Whether any reason is checked.
        boolean anyChecked = false;
        // An empty reasons list skips the scan, leaving the flag false and producing an empty
        // State list.
        if (!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                if (((ReportReasonItem) iterator.next()).isChecked()) {
                    anyChecked = true;
                    break;
                }
            }
        }
        // The rebuilt list is passed as is, and the flag is true only if at least one rebuilt
        // entry is checked, for example false after unchecking the only checked reason.
        return new ReportReasonAlertDialogStore.State(arrayList, anyChecked);
    }
}
