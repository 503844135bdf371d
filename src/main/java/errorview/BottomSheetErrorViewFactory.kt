package errorview

/**
 * Error-view factory field of the smile info sheet (app.drarotro.BriveRaBottomSheet2). Nothing
 * reads a member of it and the sheet's injector does not set it.
 */
interface BottomSheetErrorViewFactory
