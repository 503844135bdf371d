/*
 * Collects access tokens for the networks the user is signed in to. The result is a list of maps,
 * each holding a network key under "network" and its token under "token". get() visits Facebook,
 * MyGames and VK in that fixed order through their singletons, so the list keeps that order. A
 * network is skipped when it is not logged in or has no auth info, so with none signed in the list
 * is empty.
 */
package ru.pelraro.mrgservice.authentication.internal;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.mrgservice.MRGSMap;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.facebook.MRGSFacebook;
import ru.pelraro.mrgservice.authentication.mygames.MRGSMyGames;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;

final class CredentialsProvider {

    private static final String NETWORK_VK = "vk";
    private static final String NETWORK_FB = "fb";
    private static final String NETWORK_MY_GAMES = "mygames";

    private static final String J_NETWORK = "network";
    private static final String J_TOKEN = "token";

    private CredentialsProvider() {
    }

    public List<MRGSMap> get() {
        // A capacity of 3 matches the three networks checked below.
        final List<MRGSMap> credentialsList = new ArrayList<MRGSMap>(3);
        applyCredentials(credentialsList, NETWORK_FB, MRGSFacebook.getInstance());
        applyCredentials(credentialsList, NETWORK_MY_GAMES, MRGSMyGames.getInstance());
        applyCredentials(credentialsList, NETWORK_VK, MRGSVK.getInstance());
        return credentialsList;
    }

    private void applyCredentials(final List<MRGSMap> credentialsList,
                                  final String networkId,
                                  final MRGSAuthentication authentication) {
        if (!authentication.isLoggedIn()) return;
        final MRGSAuthInfo auth = authentication.getAuthInfo();
        if (auth == null) return;

        MRGSMap credentials = new MRGSMap();
        credentials.put(J_NETWORK, networkId);
        credentials.put(J_TOKEN, auth.accessToken());
        credentialsList.add(credentials);
    }

}
