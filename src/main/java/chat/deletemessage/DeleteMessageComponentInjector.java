/*
 * Component contract that fills a delete-message fragment's injected fields.
 */
package chat.deletemessage;

public interface DeleteMessageComponentInjector {
    void injectFragment(DeleteMessageBottomSheetFragment deleteMessageBottomSheetFragment);

}
