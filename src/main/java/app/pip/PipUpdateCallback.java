/*
 * A no-argument function object that PipState listeners run to reapply PiP params from the
 * controller's current player field; it returns Unit.
 */
package app.pip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PipUpdateCallback extends Lambda implements Function0 {
	public final PipController pipController;

	public PipUpdateCallback(final PipController pipController) {
		super(0);
		this.pipController = pipController;
	}

	@Override
	public final Object invoke() {
		PipController controller = this.pipController;
		controller.applyParams(controller.player);
		return Unit.INSTANCE;
	}
}
