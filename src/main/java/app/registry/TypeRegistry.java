/*
 * Entries are copied into a new list at construction, while listeners and types keep the builder's
 * own lists. The constructor then builds a context from the types list.
 */
package app.registry;

import markdown.parser.g_2;
import markdown.parser.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import x4.j_2;

/**
 * Built from a [Builder]: combines the builder's entries with the entries registered for each
 * of the builder's classes and keeps the builder's other lists.
 */
public final class TypeRegistry {
	public final b_2 resolver;
	public final ArrayList listeners;
	public final ArrayList types;

	public final ArrayList entries;

	public TypeRegistry(final Builder builder) {
		final ArrayList entries = new ArrayList();
		entries.addAll(builder.entries);
		// Each builder class is looked up in g_2.q, and the result is appended after the builder's
		// entries, so builder entries come first.
		for (final Object obj : builder.classes) {
			final Object factory = g_2.q.get((Class) obj);
			entries.add(factory);
		}
		// entries is a fresh list, so later changes to builder.entries do not reach it, unlike
		// listeners and types, which stay shared.
		this.entries = entries;
		this.resolver = new b_2();
		this.listeners = builder.listeners;
		this.types = builder.types;
		final Set set = g_2.p;
		final Map empty = Collections.emptyMap();
		final ArrayList types = this.types;
		final j_2 context = new j_2(types, empty);
		new l_2(context);
	}

	public static final class Builder {
		public final ArrayList entries;
		public final ArrayList listeners;
		public final ArrayList types;

		public final LinkedHashSet classes;

		public Builder() {
			this.entries = new ArrayList();
			this.types = new ArrayList();
			this.listeners = new ArrayList();
			// classes refers to the static set g_2.p itself, so every Builder shares that one set.
			this.classes = g_2.p;
		}
	}
}
