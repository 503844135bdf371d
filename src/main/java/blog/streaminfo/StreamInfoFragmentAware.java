/*
 * A type that receives the StreamInfoFragment it works with through bindFragment.
 */
package blog.streaminfo;

public interface StreamInfoFragmentAware {
    void bindFragment(StreamInfoFragment view);
}
