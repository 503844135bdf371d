/*
 * Value holder pairing popular and followed dashboard categories. Equality, hashing and the text
 * form all come from both lists, and either list may be null.
 */
package app.dashboard.categories;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesResult {
    public final List<DashboardCategory> followedCategories;
    public final List<DashboardCategory> popularCategories;

    /**
     * Both constructors assign the same way. The first argument becomes the popular list and the
     * second the followed list, the reverse of the field declaration order.
     */
    public CategoriesResult(ArrayList list, List list2) {
        this.popularCategories = list;
        this.followedCategories = list2;
    }

    public CategoriesResult(List list, List list2) {
        this.popularCategories = list;
        this.followedCategories = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoriesResult)) {
            return false;
        }
        CategoriesResult categoriesResult = (CategoriesResult) obj;
        // Lists compare through their own equals, so the same categories in a different order are
        // not equal.
        if (!Intrinsics.areEqual(this.popularCategories, categoriesResult.popularCategories) || !Intrinsics.areEqual(this.followedCategories, categoriesResult.followedCategories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<DashboardCategory> list = this.popularCategories;
        int i = 0;
        // Example: popular hash 5 and followed null give 5 * 31 + 0 = 155; a null list counts as
        // 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<DashboardCategory> list2 = this.followedCategories;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "CategoriesResult(popularCategories=" + this.popularCategories + ", followedCategories=" + this.followedCategories + ")";
    }
}
