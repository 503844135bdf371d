/*
 * Declares a wide query and binding contract over this package's element types, with no
 * implementation, and inherits connects from ErrorSink. Every method whose name starts with bind
 * returns a Disposable.
 */
package deleteaccount.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import model.Cursor;
import model.DeferredAction;
import model.Disposable;
import model.Holder;
import model.Selection;
import model.TypeProjection;
import model.ViewImplDelegate;
import resolution.Resolution;
import resolver.ResolverConfig;
import resolver.ResolverRef;

public interface GraphApi extends ErrorSink {
    boolean isStream(StreamSource streamSource);

    Disposable bindFlow(FlowCollector flowCollector);

    ChatViewModel viewOfNode(Node node);

    boolean isRoot(Element element);

    boolean hasLink(Node node, Entity entity);

    int countOf(Entity entity);

    boolean isFlow(FlowCollector flowCollector);

    /**
     * itemAt has three overloads, chosen at compile time by the static argument type. Element
     * extends FlowCollector, so an Element or StreamSource argument picks the Element overload,
     * while a value typed as FlowCollector picks this one whatever its runtime class.
     */
    AuthViewModelBase itemAt(FlowCollector flowCollector, int index);

    /**
     * Takes a raw ArrayList, so its element types are not checked at compile time.
     */
    Selection selectionOf(ArrayList arrayList);

    Disposable bindExecutor(ExecutorPropertyReference executorPropertyReference);

    int indexOfItem(ItemPropertyReference itemPropertyReference);

    /**
     * Returns an ItemPropertyReference, the type that indexOfItem and the third itemAt overload
     * accept.
     */
    ItemPropertyReference itemsOf(Element element);

    boolean isEmpty(Element element);

    Element parentOf(Element element);

    boolean isLeaf(Entity entity);

    /**
     * Returns a raw Set, so callers must cast its elements.
     */
    Set childrenOf(Element element);

    Selection selectionOfItem(AuthViewModelBase authViewModelBase);

    int sizeOf(FlowCollector flowCollector);

    ChatViewModel viewOfItem(AuthViewModelBase authViewModelBase);

    ResolverRef resolverFor(StreamSource streamSource);

    boolean isVisible(Element element);

    Disposable bindView(Element element);

    void attach(Element element, Entity entity);

    Collection<FlowCollector> childrenList(Entity entity);

    boolean hasChildren(Entity entity);

    boolean isRemovable(Entity entity);

    boolean contains(FlowCollector flowCollector);

    DeferredAction deferredOf(Element element);

    boolean remove(FlowCollector flowCollector);

    /**
     * Chosen over the FlowCollector overload for any Element argument, as the more specific type.
     */
    AuthViewModelBase itemAt(Element element, int index);

    Disposable bindAction(StoreActionHandler storeActionHandler);

    boolean isAttached(Entity entity);

    Node nodeAt(Entity entity, int index);

    boolean isOpen(Element element);

    Disposable bindStore(StoreActionHandler storeActionHandler);

    boolean isActive(StreamSource streamSource);

    DeferredAction deferredFor(FlowCollector flowCollector);

    Disposable bindState(FlowCollector flowCollector);

    boolean isExpanded(Element element);

    ViewImplDelegate viewDelegate(FlowCollector flowCollector);

    Selection selectionFor(StreamSource streamSource);

    boolean isPinned(AuthViewModelBase authViewModelBase);

    ObservableSource observe(StreamSource streamSource);

    boolean isSelected(FlowCollector flowCollector);

    /**
     * The third overload, taking ItemPropertyReference values such as an EdgeList.
     */
    AuthViewModelBase itemAt(ItemPropertyReference itemPropertyReference, int index);

    Holder holderOf(Element element);

    Disposable bindWithFlag(Element element, boolean flag);

    Disposable bindLayout(FlowCollector flowCollector);

    boolean isDetached(Entity entity);

    Selection selectionOfNode(FlowCollector flowCollector);

    ResolverConfig configOf(Element element);

    TypeProjection typeOf(LoggerConfig loggerConfig);

    boolean isSealed(Entity entity);

    Resolution resolve(Marker marker);

    boolean sameEntity(Entity entity, Entity entity2);

    boolean isRootNode(Element element);

    boolean isChildOf(Element element);

    StreamSource streamOf(Element element);

    FlowCollector rootOf(FlowCollector flowCollector);

    boolean isNull(FlowCollector flowCollector);

    Cursor cursorOf(FlowCollector flowCollector);

    boolean isCollapsed(Entity entity);
}
