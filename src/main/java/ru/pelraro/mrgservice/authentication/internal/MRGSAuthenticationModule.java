/*
 * Authentication module hook that, on initialize, installs a concrete implementation behind each
 * network singleton whose external SDK parameters were supplied. Each present parameter set turns
 * on the matching flag in ModuleRegistry and hands a new implementation to that network's wrapper
 * through setBase; absent sets leave the wrapper untouched. appKey is computed once per module
 * from x0_2 and passed to the Amazon, mobile Facebook and MyGames implementations. applySettings
 * later forwards the localisation setting to the MyGames wrapper.
 */
package ru.pelraro.mrgservice.authentication.internal;

import androidx.fragment.app.x0_2;

import modules.SubjectCallback;

import settings.ActionDelegate;
import settings.ModuleSettings;

import registry.ModuleRegistry;

import ru.pelraro.mrgservice.MRGSExternalSDKParams;
import ru.pelraro.mrgservice.MRGSPlatform;
import ru.pelraro.mrgservice.MRGServiceParams;
import ru.pelraro.mrgservice.authentication.amazon.MRGSAmazon;
import ru.pelraro.mrgservice.authentication.amazon.internal.AmazonImpl;
import ru.pelraro.mrgservice.authentication.amazon.internal.AmazonWrapper;
import ru.pelraro.mrgservice.authentication.facebook.MRGSFacebook;
import ru.pelraro.mrgservice.authentication.facebook.internal.FacebookAuthSettings;
import ru.pelraro.mrgservice.authentication.facebook.internal.FacebookWrapper;
import ru.pelraro.mrgservice.authentication.facebook.internal.cloud.FacebookCould;
import ru.pelraro.mrgservice.authentication.facebook.internal.mobile.FacebookMobile;
import ru.pelraro.mrgservice.authentication.googlegames.MRGSGoogleGames;
import ru.pelraro.mrgservice.authentication.googlegames.internal.GoogleGamesImpl;
import ru.pelraro.mrgservice.authentication.googlegames.internal.GoogleGamesWrapper;
import ru.pelraro.mrgservice.authentication.mygames.MRGSMyGames;
import ru.pelraro.mrgservice.authentication.mygames.internal.MyGamesImpl;
import ru.pelraro.mrgservice.authentication.mygames.internal.MyGamesWrapper;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;
import ru.pelraro.mrgservice.authentication.vk.internal.VKImpl;
import ru.pelraro.mrgservice.authentication.vk.internal.VKWrapper;
import ru.pelraro.mrgservice.internal.MRGSModules;

final class MRGSAuthenticationModule implements SubjectCallback, ActionDelegate.Listener {
  public final String appKey = x0_2.G0(x0_2.E);

  public MRGSAuthenticationModule() {
  }

  @Override
  public boolean initialize(final MRGServiceParams serviceParams, final MRGSExternalSDKParams params) {
    // Set before any network check, so authentication counts as enabled even when every network
    // parameter set is null.
    ModuleRegistry.getInstance().authenticationEnabled = true;

    if (params.amazonAuthParams != null) {
      ModuleRegistry.getInstance().amazonEnabled = true;
      // The cast below assumes MRGSAmazon.getInstance() returns an AmazonWrapper; each network
      // below makes the same assumption, and any other type throws ClassCastException.
      AmazonImpl impl = AmazonImpl.newInstance(appKey);
      ((AmazonWrapper) MRGSAmazon.getInstance()).setBase(impl);
    }

    if (params.facebookParams != null) {
      ModuleRegistry.getInstance().facebookEnabled = true;

      final MRGSFacebook facebook;
      // The FACEBOOK_CLOUD platform gets FacebookCould, built without settings; every other
      // platform gets FacebookMobile, configured with the Facebook appId and this module's appKey.
      if (serviceParams.getPlatform() == MRGSPlatform.FACEBOOK_CLOUD) {
        facebook = new FacebookCould();
      } else {
        final FacebookAuthSettings settings = new FacebookAuthSettings(params.facebookParams.appId, appKey);
        facebook = new FacebookMobile(settings);
      }

      ((FacebookWrapper) MRGSFacebook.getInstance()).setBase(facebook);
    }

    if (params.googlePlayGamesParams != null) {
      ModuleRegistry.getInstance().googlePlayEnabled = true;
      GoogleGamesImpl impl = new GoogleGamesImpl(params.googlePlayGamesParams);
      ((GoogleGamesWrapper) MRGSGoogleGames.getInstance()).setBase(impl);
    }

    if (params.myGamesAuthParams != null) {
      ModuleRegistry.getInstance().myGamesEnabled = true;
      MyGamesWrapper wrapper = (MyGamesWrapper) MRGSMyGames.getInstance();
      MyGamesImpl myGamesImpl = new MyGamesImpl(serviceParams.getAppId(), appKey, params.myGamesAuthParams);
      // Read from the wrapper before setBase, so the new implementation starts with the hide-brand
      // setting the wrapper already holds.
      myGamesImpl.setHideBrandOccurrences(wrapper.shouldHideBrandOccurrences());
      wrapper.setBase(myGamesImpl);
    }

    if (params.vkontakteParams != null) {
      ModuleRegistry.getInstance().vkEnabled = true;
      VKImpl impl = new VKImpl();
      ((VKWrapper) MRGSVK.getInstance()).setBase(impl);
    }

    // Returns true whatever parameters were given.
    return true;
  }

  @Override
  public String getName() {
    return MRGSModules.AUTHENTICATION.moduleName;
  }

  @Override
  public String getVersion() {
    return "5.2.1:" + 11354;
  }

  /**
   * Runs whether or not initialize installed a MyGames implementation.
   */
  @Override
  public void applySettings(final ModuleSettings settings) {
    MyGamesWrapper wrapper = (MyGamesWrapper) MRGSMyGames.getInstance();
    wrapper.setLocalisationEnabled(settings.localisationEnabled);
  }
}
