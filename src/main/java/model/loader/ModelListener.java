package model.loader;

/**
 * Receives each model once it is ready.
 */
public interface ModelListener<Model> {
    void onModelReady(Model model);
}
