package live.sollevel.models.data.boxes

import T9.C_2
import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

import java.lang.reflect.Constructor

class BoxCampaignsDtoJsonAdapter(moshi: z_2) :
    l_2<BoxCampaignsDto>() {

    private val options = q_2.b.a(
        "upcoming", "finished", "available", "active"
    )

    /**
     * One adapter instance is reused for all four list fields.
     */
    private val listOfCampaignDtoAdapter = moshi.b<List<CampaignDto>>(
        C_2.d(List::class.java, CampaignDto::class.java),
        emptySet(), "upcoming"
    )

    @Volatile
    private var constructorRef: Constructor<BoxCampaignsDto>? = null

    override fun e(writer: v_2, value_: BoxCampaignsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.n()
        writer.M("upcoming")
        listOfCampaignDtoAdapter.e(writer, value_.upcoming)
        writer.M("finished")
        listOfCampaignDtoAdapter.e(writer, value_.finished)
        writer.M("available")
        listOfCampaignDtoAdapter.e(writer, value_.available)
        writer.M("active")
        listOfCampaignDtoAdapter.e(writer, value_.active)
        writer.F()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(BoxCampaignsDto)")
    }

    override fun a(reader: q_2): BoxCampaignsDto {
        // Starts with every bit set. Reading a field clears its bit: upcoming 0x1, finished 0x2,
        // available 0x4, active 0x8. Bits still set mark the parameters that take their defaults.
        var constructorMask = -1
        reader.n()

        var upcoming: List<CampaignDto>? = null
        var finished: List<CampaignDto>? = null
        var available: List<CampaignDto>? = null
        var active: List<CampaignDto>? = null
        while (reader.J()) {
            when (reader.y0(options)) {
                -1 -> {
                    reader.F0()
                    reader.H0()
                }

                0 -> {
                    // A JSON null for a list throws rather than falling back to the empty default.
                    upcoming = listOfCampaignDtoAdapter.a(reader)
                        ?: throw c_2.l("upcoming", "upcoming", reader)
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    finished = listOfCampaignDtoAdapter.a(reader)
                        ?: throw c_2.l(
                            "finished", "finished", reader
                        )
                    constructorMask = constructorMask and 0x2.inv()
                }

                2 -> {
                    available = listOfCampaignDtoAdapter.a(reader)
                        ?: throw c_2.l(
                            "available", "available", reader
                        )
                    constructorMask = constructorMask and 0x4.inv()
                }

                3 -> {
                    active = listOfCampaignDtoAdapter.a(reader)
                        ?: throw c_2.l(
                            "active", "active", reader
                        )
                    constructorMask = constructorMask and 0x8.inv()
                }
            }
        }
        reader.p()
        // When all four fields are read, -1 with its low four bits cleared is 0xFFFFFFF0. If only
        // upcoming and active are read, the mask is 0xFFFFFFF6 and the reflective path is taken.
        if (constructorMask == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BoxCampaignsDto(
                upcoming = upcoming as List<CampaignDto>,
                finished = finished as List<CampaignDto>,
                available = available as List<CampaignDto>,
                active = active as List<CampaignDto>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef
                ?: BoxCampaignsDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    c_2.c
                ).also {
                    // Cached so that later reads skip the reflective lookup.
                    this.constructorRef = it
                }

            // Fields that were not read are passed as null. Their set mask bits make the
            // constructor use emptyList() instead.
            return localConstructor.newInstance(
                upcoming,
                finished,
                available,
                active,
                constructorMask,
                null
            )
        }
    }
}
