package live.boosty.token

import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2

class PushTokenApi_ErrorJsonAdapter(moshi: z_2) :
    n_2<PushTokenApi.Error>() {

    private val options: r_2.a_2 = r_2.a_2.a("error")

    private val stringAdapter: n_2<String?> = moshi.c(
      String::class.java,
      emptySet(),
      "error"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"PushTokenApi.Error"})"

    override fun b(reader: r_2): PushTokenApi.Error {
        reader.b()
        // Stays null if the object has no "error" key or its value is null.
        var error: String? = null

        while (reader.j()) {
            // Names not in options (-1) are skipped together with their values; only "error" is
            // read.
            when (reader.K(options)) {
            -1 -> {
                reader.T()
                reader.V()
            }
            0 -> error = stringAdapter.b(reader)
            }
        }
        reader.d()
        return PushTokenApi.Error(
            error = error
        )
    }

    override fun f(writer: v_2, value: PushTokenApi.Error?) {
        // Rejects null; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.u("error")
        stringAdapter.f(writer, value.error)
        writer.j()
    }
}
