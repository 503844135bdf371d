/*
 * Renders the device-authorization model into the fragment's views and turns button clicks into
 * store actions. Each bindView call picks one of four states from the model and installs the
 * positive button's handler for that state. The states are code entry when code is null or empty,
 * a login prompt when a code exists but authResult is null, a grant prompt, or a granted
 * confirmation. The negative button is wired once at construction and always dispatches Close.
 */
package live.boosty.presentation.deviceAutorization

import androidx.core.view.isVisible
import base.MviViewBase
import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentDeviceAuthorizationBinding
import kotlin.reflect.KProperty0
import live.boosty.domain.deviceAutorization.store.DeviceAuthorizationContract
import live.vkplay.app.R
import utils.KeyboardUtils
import utils.setDebouncedClickListener

class DeviceAuthorizationViewImpl(
    binding: KProperty0<FragmentDeviceAuthorizationBinding>
) : MviViewBase<FragmentDeviceAuthorizationBinding, DeviceAuthorizationContract.Model, DeviceAuthorizationContract.Action>(binding),
    MviView<DeviceAuthorizationContract.Model, DeviceAuthorizationContract.Event> {
    init {
        binding.get().deviceAutorizationNegativeAction.setDebouncedClickListener {
            dispatch(DeviceAuthorizationContract.Action.Close)
        }
    }

    override fun FragmentDeviceAuthorizationBinding.bindView(model: DeviceAuthorizationContract.Model) {
        // Hidden once access is granted, which leaves only the positive button; in the granted
        // state that button also dispatches Close.
        deviceAutorizationNegativeAction.isVisible = ! model.isGranted

        //code
        val codeError = model.codeError
        // A non-null codeError puts its text on the input layout and switches the field to the
        // error background; a null one clears the text and restores the gray background.
        if (codeError != null){
            codeInput.error = codeError.getString(context.resources)
            code.setBackgroundResource(R.drawable.text_input_error_background)
            code.onFocusChangeListener = BackClickListener(this)

        } else {
            codeInput.error = null
            code.setBackgroundResource(R.drawable.text_input_ui_background_gray)

        }
        //state views
        var codeStr = model.code
        //empty
        if (codeStr.isNullOrEmpty()){

            deviceAutorizationPositiveAction.text = context.getString(R.string.check)
            deviceInfo.text = context.getString(R.string.enter_device_code)

            codeInput.isVisible = true

            // Submits the text currently typed in the field rather than model.code, which is still
            // empty in this state; the keyboard is hidden and focus is cleared first.
            deviceAutorizationPositiveAction.setDebouncedClickListener {
                KeyboardUtils.hide(code)
                code.clearFocus()
                dispatch(DeviceAuthorizationContract.Action.SubmitCode(code.text.toString()))
            }

        } else {

            codeInput.isVisible = false
            val currentDeviceInfo = model.deviceName
            val userState = model.authResult
            //auth empty
            if (userState == null){

                deviceAutorizationPositiveAction.text = context.getString(R.string.profile_unauthorized_action)
                deviceInfo.text = context.getString(R.string.device_authorize_required_authorization, currentDeviceInfo)

                deviceAutorizationPositiveAction.setDebouncedClickListener {
                    dispatch(DeviceAuthorizationContract.Action.Login)
                }
            } else {
                val authUserName = userState.name
                if (model.isGranted) {
                    deviceAutorizationPositiveAction.text = context.getString(R.string.go_to_main)
                    deviceInfo.text = context.getString(R.string.device_granted_access, currentDeviceInfo, authUserName)

                    deviceAutorizationPositiveAction.setDebouncedClickListener {
                        dispatch(DeviceAuthorizationContract.Action.Close)
                    }
                }
                else {
                    deviceAutorizationPositiveAction.text = context.getString(R.string.grant_access)
                    deviceInfo.text = context.getString(R.string.grant_access_description, currentDeviceInfo, authUserName)

                    deviceAutorizationPositiveAction.setDebouncedClickListener {
                        // model.code is non-empty in this branch, so toString() passes the stored
                        // code unchanged; the value comes from the model captured at bind time.
                        dispatch(DeviceAuthorizationContract.Action.GrantAccess(model.code.toString()))
                    }
                }
            }
        }
    }
}
