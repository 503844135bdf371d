/*
 * Abstract base type that joins the host, sheet, overlay, popup, feature and base dependency
 * interfaces without adding members of its own.
 */
package app.di4;

import component.FeatureComponent;
import host.HostDependencies;
import overlay.OverlayComponent;
import overlay.PopupComponent;
import sheet.SheetComponent;

public abstract class BaseFullComponent implements HostDependencies, SheetComponent.Parent, OverlayComponent.Parent, PopupComponent.Parent, FeatureComponent, BaseDependencies {}
