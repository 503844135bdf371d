/*
 * A variable of a linear constraint solver. It tracks, without duplicates, the ArrayRow objects
 * that reference it (its client equations). When the variable gets a final value or a new defining
 * row, every client row is updated through ArrayRow and the list is emptied. reset clears the
 * per-solve state so the object can be reused.
 */
package constraint;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public boolean inGoal;
    public float computedValue;
    public int id = -1;
    public int definitionId = -1;
    public int strength = 0;
    public boolean isFinalValue = false;
    public final float[] strengthVector = new float[9];
    public final float[] goalStrengthVector = new float[9];
    /**
     * Starts with 16 slots and doubles when full. Only the first mNumClientEquations entries are
     * live.
     */
    public ArrayRow[] mClientEquations = new ArrayRow[16];
    public int mNumClientEquations = 0;
    public int usageInRowCount = 0;
    public int mType;

    public SolverVariable(int type) {
        this.mType = type;
    }

    /**
     * Rows are compared by identity; a row that is already listed is ignored. Example: with 16
     * distinct rows stored and a new one added, the array grows to 32 and the row goes into index
     * 16.
     */
    public final void addClientEquation(ArrayRow row) {
        int i2 = 0;
        while (true) {
            int i3 = this.mNumClientEquations;
            if (i2 >= i3) {
                ArrayRow[] arrayRowArr = this.mClientEquations;
                if (i3 >= arrayRowArr.length) {
                    this.mClientEquations = (ArrayRow[]) Arrays.copyOf(arrayRowArr, arrayRowArr.length * 2);
                }
                ArrayRow[] arrayRowArr2 = this.mClientEquations;
                int i4 = this.mNumClientEquations;
                arrayRowArr2[i4] = row;
                this.mNumClientEquations = i4 + 1;
                return;
            }
            if (this.mClientEquations[i2] == row) {
                return;
            } else {
                i2++;
            }
        }
    }

    @Override
    public final int compareTo(Object o) {
        SolverVariable solverVariable = (SolverVariable) o;
        // Orders variables by ascending id through subtraction. After reset every id is -1, so
        // reset variables compare as equal.
        return this.id - solverVariable.id;
    }

    public final void removeClientEquation(ArrayRow arrayRow) {
        int i2 = this.mNumClientEquations;
        for (int i3 = 0; i3 < i2; i3++) {
            if (this.mClientEquations[i3] == arrayRow) {
                // Moves later entries down one slot. Example: with a count of 4 and a match at
                // index 1, the loop runs (4-1)-1 = 2 times, copying index 2 to 1 and 3 to 2, and
                // the count becomes 3. The old slot 3 keeps its reference.
                for (int i4 = 0; i4 < (i2 - i3) - 1; i4++) {
                    ArrayRow[] arrayRowArr = this.mClientEquations;
                    arrayRowArr[i3 + i4] = arrayRowArr[i3 + i4 + 1];
                }
                this.mNumClientEquations--;
                return;
            }
        }
    }

    public final void reset() {
        this.mType = 5;
        this.strength = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0F;
        this.isFinalValue = false;
        int i2 = this.mNumClientEquations;
        // Nulls the live slots so the array no longer holds references to rows from the earlier
        // solve.
        for (int i3 = 0; i3 < i2; i3++) {
            this.mClientEquations[i3] = null;
        }
        this.mNumClientEquations = 0;
        this.usageInRowCount = 0;
        this.inGoal = false;
        Arrays.fill(this.goalStrengthVector, 0.0F);
    }

    public final void setFinalValue(LinearSystem linearSystem, float f2) {
        this.computedValue = f2;
        // computedValue and isFinalValue are set before the loop, so each client row sees the
        // final value when it is passed this variable.
        this.isFinalValue = true;
        int i2 = this.mNumClientEquations;
        this.definitionId = -1;
        for (int i3 = 0; i3 < i2; i3++) {
            this.mClientEquations[i3].updateFromFinalVariable(linearSystem, this, false);
        }
        // The list is dropped in one step rather than with removeClientEquation. A row that still
        // depends on the variable has to add itself again.
        this.mNumClientEquations = 0;
    }

    public final void updateReferencesWithNewDefinition(LinearSystem linearSystem, ArrayRow arrayRow) {
        int i2 = this.mNumClientEquations;
        for (int i3 = 0; i3 < i2; i3++) {
            // Each client row is rewritten using the new defining row; the list is then cleared in
            // the same way as in setFinalValue.
            this.mClientEquations[i3].updateFromRow(linearSystem, arrayRow, false);
        }
        this.mNumClientEquations = 0;
    }

    @Override
    public final String toString() {
        // Prints only the id, for example "-1" for a variable that has been reset.
        return "" + this.id;
    }
}
