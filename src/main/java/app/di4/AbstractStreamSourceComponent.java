/*
 * Abstract base that joins jg.a_2 with StreamSource and declares nothing.
 */
package app.di4;

import streaminfo.StreamSource;

public abstract class AbstractStreamSourceComponent implements jg.a_2, StreamSource {
}
