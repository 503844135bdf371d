/*
 * Draws a textured mesh whose vertex and texture coordinates sit in two direct float buffers,
 * using whatever shader program is passed to each draw call. draw first gives the shader identity
 * matrices where it has none, then binds the program, sets the uniforms and binds the texture on
 * unit 0. It then links both attributes, issues glDrawArrays, disables the attributes and unbinds
 * the texture and program. A GL error check follows each step, and a failed check throws.
 */
package one.video.gl

import android.opengl.GLES20
import android.opengl.GLException
import android.opengl.Matrix
import android.util.Log

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

import drawable.GlDrawable

import glerror.GlErrors

import glutils.GlUtils

import shader.ShaderProgram

/**
 * attribLocation is passed to setVertexAttribute as the per-vertex size of the position attribute,
 * while vertexCount and drawMode go straight to glDrawArrays.
 */
class GL2ObjectImpl(
    vertices: FloatArray,
    texCoords: FloatArray,
    val attribLocation: Int,
    val vertexCount: Int,
    val drawMode: Int
) : GlDrawable {

    /**
     * The coordinate arrays are copied into buffers once, at construction, so changing the arrays
     * afterwards does not change what is drawn.
     */
    val vertexBuffer = createFloatBuffer(vertices)
    val texCoordBuffer = createFloatBuffer(texCoords)

    override fun draw(shader: ShaderProgram) {
        // A missing matrix is created as identity on the shader object itself, so later draws with
        // the same shader reuse it.
        if(shader.projectionMatrix == null){
            shader.projectionMatrix = FloatArray(16)
            Matrix.setIdentityM(shader.projectionMatrix, 0)
        }
        if(shader.modelViewMatrix == null){
            shader.modelViewMatrix = FloatArray(16)
            Matrix.setIdentityM(shader.modelViewMatrix, 0)

        }
        GLES20.glUseProgram(shader.program)
        GlUtils.checkGlError("glUseProgram")

        GLES20.glUniformMatrix4fv(
            shader.projectionLocation, /*count=*/ 1, /*transpose=*/ false,
            shader.projectionMatrix!!, /*offset=*/ 0
        )
        GlUtils.checkGlError("glUniformMatrix4fv")

        GLES20.glUniformMatrix4fv(
            shader.modelViewLocation, /*count=*/ 1, /*transpose=*/ false, shader.modelViewMatrix!!, /*offset=*/ 0
        )
        GlUtils.checkGlError("glUniformMatrix4fv")
        // Sampler value 0 matches the GL_TEXTURE0 unit made active below.
        GLES20.glUniform1i(shader.textureUniformLocation, 0)
        GlUtils.checkGlError("glUniform1i")

        // Set the active texture unit
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GlUtils.checkGlError("glActiveTexture")

        // Bind the texture
        GlUtils.bindTexture(shader.textureTarget(), shader.textureId)

        // Link vertex attributes
        GlUtils.setVertexAttribute(
            shader.vertexLocation,
            vertexBuffer,
            attribLocation,
        )
        // Texture coordinates are read as two floats per vertex.
        GlUtils.setVertexAttribute(
            shader.texCoordLocation,
            texCoordBuffer,
            TEX_COORDINATES_SIZE,
        )

        // Draw the vertices
        GLES20.glDrawArrays(drawMode, 0, vertexCount)
        GlUtils.checkGlError("glDrawArrays")

        // Disable vertex attributes, logging every pending GL error and throwing on the last one
        GLES20.glDisableVertexAttribArray(shader.vertexLocation)
        val ignoredVertexErrors = IntArray(0)
        var vertexError = 0
        // glGetError returns one pending flag per call, so the loop reads until it returns zero,
        // logging each flag. Only the last flag read is kept, and because the ignore list is
        // empty, any flag leads to a throw.
        while (true) {
            val glError = GLES20.glGetError()
            if (glError == 0) {
                break
            }
            Log.e("GLESUtils", "glDisableVertexAttribArray: " + GlErrors.getErrorString(glError))
            vertexError = glError
        }
        if (vertexError != 0 && !ignoredVertexErrors.contains(vertexError)) {
            throw GLException(vertexError, "glDisableVertexAttribArray: " + GlErrors.getErrorString(vertexError))
        }
        GLES20.glDisableVertexAttribArray(shader.texCoordLocation)
        val ignoredTexCoordErrors = IntArray(0)
        var texCoordError = 0
        while (true) {
            val glError = GLES20.glGetError()
            if (glError == 0) {
                break
            }
            Log.e("GLESUtils", "glDisableVertexAttribArray: " + GlErrors.getErrorString(glError))
            texCoordError = glError
        }
        if (texCoordError != 0 && !ignoredTexCoordErrors.contains(texCoordError)) {
            throw GLException(texCoordError, "glDisableVertexAttribArray: " + GlErrors.getErrorString(texCoordError))
        }

        // Clean up
        GlUtils.bindTexture(shader.textureTarget(), 0)

        // Stop using the shader program
        GLES20.glUseProgram(0)
        GlUtils.checkGlError("glUseProgram")
    }

    companion object {

        private const val TEX_COORDINATES_SIZE = 2

        /**
         * Each float takes four bytes, so eight coordinates allocate 32 bytes. Native byte order
         * lets GL read the floats directly, and position(0) rewinds the buffer that put advanced.
         */
        fun createFloatBuffer(coords: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(coords.size * 4).run {
                order(ByteOrder.nativeOrder())
                asFloatBuffer().apply {
                    put(coords)
                    position(0)
                }
            }

    }


}
