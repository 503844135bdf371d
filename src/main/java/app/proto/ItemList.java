/*
 * Protobuf-style message that holds a repeated field 1 of ListItem messages. Data enters through
 * the parsing constructor, which is reached by PARSER or by the builder's parsePartialFrom. That
 * constructor reads tagged items until it meets a zero tag or a tag that q declines, and it keeps
 * other fields as unknown bytes. ItemListBuilder collects items by merging messages and freezes
 * its list in buildPartial. b writes the items back as field 1, followed by the unknown fields,
 * after e has cached the size.
 */
package app.proto;

import com.google.android.gms.internal.measurement.y8_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends gj.h_2 implements gj.q_2 {
    public static final gj.b_2 PARSER = new gj.b_2() {
        @Override
        public final Object a(gj.d_2 input, gj.f_2 extensionRegistry) throws gj.j_2 {
            return new ItemList(input, extensionRegistry);
        }
    };
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    /**
     * -1 means not yet checked, 1 means checked and true, and 0 means false; k() reads and sets
     * it.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until e() computes the size and caches it.
     */
    public int memoizedSerializedSize;
    public final gj.c_2 unknownFields;
    public List<ListItem> items;

    public static final class ItemListBuilder extends gj.h_2.a_2 implements gj.q_2 {
        /**
         * Bit 1 set means items is an ArrayList this builder created and may change. When the bit
         * is clear, the list may be shared with a message or be the empty list, so it is copied
         * before any add.
         */
        public int bitField0;
        public List<ListItem> items;

        @Override
        public final gj.h_2.a_2 m_4() {
            // buildPartial freezes this builder's list, so after the copy both builders copy again
            // before their next add.
            ItemListBuilder itemListBuilder = new ItemListBuilder();
            itemListBuilder.mergeFrom(buildPartial());
            return itemListBuilder;
        }

        @Override
        public final gj.p_2.a_2 c(gj.d_2 input, gj.f_2 extensionRegistry) throws gj.j_2 {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final gj.p_2 o() {
            // Builds the message and checks k(); a message that reports false raises y8_2 instead
            // of being returned.
            ItemList itemList = buildPartial();
            if (itemList.k()) {
                return itemList;
            }
            throw new y8_2();
        }

        @Override
        public final gj.a_2.a_3 d_5(gj.d_2 input, gj.f_2 extensionRegistry) throws gj.j_2 {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final Object clone() {
            ItemListBuilder itemListBuilder = new ItemListBuilder();
            itemListBuilder.mergeFrom(buildPartial());
            return itemListBuilder;
        }

        @Override
        public final gj.h_2.a_2 n(gj.h_2 message) {
            mergeFrom((ItemList) message);
            return this;
        }

        public ItemListBuilder() {
            this.items = Collections.emptyList();
        }

        /**
         * After wrapping the list, the bit is cleared so that a later merge into this builder
         * copies the list instead of changing the built message. Example: merge A, which is
         * adopted with the bit at 0; merge B, which gives a copy of A plus B with the bit at 1;
         * buildPartial then wraps that list and clears the bit.
         */
        public final ItemList buildPartial() {
            ItemList itemList = new ItemList(this);
            if ((this.bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            itemList.items = this.items;
            return itemList;
        }

        public final void mergeFrom(ItemList itemList) {
            if (itemList == ItemList.DEFAULT_INSTANCE) {
                return;
            }
            // An incoming empty list leaves the builder's list untouched.
            if (!itemList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    // Adopts the other message's list without copying it; the cleared bit forces a
                    // copy before anything could be appended.
                    this.items = itemList.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(itemList.items);
                }
            }
            this.a = this.a.f(itemList.unknownFields);
        }

        public final void parsePartialFrom(gj.d_2 input, gj.f_2 extensionRegistry) throws gj.j_2 {
            ItemList itemList = null;
            ItemList parsedItemList;
            try {
                try {
                    ItemList.PARSER.getClass();
                    parsedItemList = new ItemList(input, extensionRegistry);
                } catch (gj.j_2 e) {
                    // The parsing constructor stores its partly filled message in e.a before
                    // throwing, and it is picked up here.
                    itemList = (ItemList) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was read before the failure.
                if (itemList != null) {
                    mergeFrom(itemList);
                }
                throw th;
            }
            mergeFrom(parsedItemList);
        }
    }

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    @Override
    public final gj.p_2.a_2 a() {
        ItemListBuilder itemListBuilder = new ItemListBuilder();
        itemListBuilder.mergeFrom(this);
        return itemListBuilder;
    }

    @Override
    public final void b(gj.e_2 output) throws IOException {
        // e() runs first so the cached size is computed before any bytes are written.
        e();
        for (int index = 0; index < this.items.size(); index++) {
            output.o(1, this.items.get(index));
        }
        output.r(this.unknownFields);
    }

    @Override
    public final int e() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int itemsSize = 0;
        for (int index = 0; index < this.items.size(); index++) {
            itemsSize += gj.e_2.d(1, this.items.get(index));
        }
        // For three items, the three gj.e_2.d(1, item) values are added to unknownFields.size();
        // later calls return the cached total without looping.
        return this.memoizedSerializedSize = this.unknownFields.size() + itemsSize;
    }

    @Override
    public final gj.p_2.a_2 i() {
        return new ItemListBuilder();
    }

    @Override
    public final boolean k() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No required fields are checked, so any message not already marked 0 is recorded and
        // reported as initialized.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public ItemList(gj.h_2.a_2 builder) {
        super(0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Takes the unknown fields from the builder; buildPartial sets items afterwards.
        this.unknownFields = builder.a;
    }

    public ItemList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = gj.c_2.a;
    }

    public ItemList(gj.d_2 input, gj.f_2 extensionRegistry) throws gj.j_2 {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Starts empty so that a message with no field-1 tags still has a non-null list.
        this.items = Collections.emptyList();
        gj.c_2.b_2 unknownFieldsOutput = new gj.c_2.b_2();
        gj.e_2 unknownFieldsCodedOutput = gj.e_2.j(1, unknownFieldsOutput);
        boolean done = false;
        int mutableBitField0 = 0;
        try {
            while (!done) {
                int tag = input.n();
                if (tag != 0) {
                    // Tag 10: field 1, a length-delimited item.
                    if (tag == 10) {
                        // The list is created only on the first item, and the bit records this so
                        // the finally block wraps it.
                        if ((mutableBitField0 & 1) != 1) {
                            this.items = new ArrayList<>();
                            mutableBitField0 |= 1;
                        }
                        this.items.add((ListItem) input.g(ListItem.PARSER, extensionRegistry));
                        continue;
                    }
                    // Other tags are copied into the unknown-field output; a false result ends the
                    // loop the same way tag 0 does.
                    if (input.q(tag, unknownFieldsCodedOutput)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (gj.j_2 e) {
            // Attaches this partly parsed message to the exception so the builder can merge what
            // was read.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // A plain I/O failure is rethrown as gj.j_2 with the same message, and the partial
            // message is attached to it.
            gj.j_2 exception = new gj.j_2(e.getMessage());
            exception.a = this;
            throw exception;
        } finally {
            // Runs on success and on failure alike, so even a partial message exposes an
            // unmodifiable list.
            if ((mutableBitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsCodedOutput.i();
            } catch (IOException ignored) {
            } finally {
                // Assigned in an inner finally so that unknownFields is set even when flushing the
                // output fails.
                this.unknownFields = unknownFieldsOutput.d();
            }
        }
    }
}
