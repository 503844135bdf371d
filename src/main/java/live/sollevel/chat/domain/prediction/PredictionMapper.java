/*
 * Converts server prediction and decision DTOs into store models. toPrediction first works out
 * which decision the current user has bid on and how much. When the current user is the bidder,
 * that comes from the DTO's bid; otherwise it comes from the decision flagged in the previous
 * prediction. It then maps every decision DTO through toDecision with the prediction's total
 * points and that bid, so each decision gets its share of the bank, its bid amount and its bid
 * flag.
 */
package live.sollevel.chat.domain.prediction;

import kotlin.math.MathKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.user.BaseUserDto;
import live.sollevel.models.data.user.UserDtoMapper;
import live.sollevel.models.domain.points.Bid;
import live.sollevel.models.domain.points.Bidder;
import live.sollevel.models.domain.points.DecisionDto;
import live.sollevel.models.domain.points.PredictionDto;
import live.sollevel.models.domain.user.BaseUser;

public final class PredictionMapper {
    public static final PredictionStore.Decision toDecision(DecisionDto dto, long totalPoints, Long userBid, Integer decisionId) {
        long userBidValue;
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // A zero total gives 0 instead of an infinite or NaN ratio. For example, 25 of 200 points
        // gives 12.5 before it goes to MathKt.roundToInt.
        int percentDecisionOnPrediction = totalPoints != 0 ? MathKt.roundToInt((dto.getPointsBank() / ((float) totalPoints)) * 100) : 0;
        Long decisionBid = dto.getUserBid();
        // without a bid of its own, the decision takes the user's bid if the user bet on it
        if (decisionBid == null && userBid != null && decisionId != null) {
            // When the user bid on another decision, this one gets no bid. For example, a user bid
            // of 50 on decision 3 gives 50 to decision 3 and null to decision 4.
            decisionBid = decisionId.intValue() == dto.getId() ? userBid : null;
        }
        long amount = dto.getUserAmount();
        int bidsCount = dto.getOrder();
        long points = dto.getPointsBank();
        String title = dto.getName();
        int id = dto.getId();
        boolean isWinner = dto.isWinner();
        float coefficient = dto.getProportion();
        long maxBid = dto.getBiggestWinAmount();
        // A missing bid becomes 0 in the Decision, so the flag below tells whether a bid exists,
        // not the amount.
        long longValue = decisionBid != null ? decisionBid.longValue() : 0L;
        Boolean previousDecision = dto.getPreviousDecision();
        boolean hasBid;
        // An explicit previous-decision flag from the server wins. Only when it is absent does the
        // presence of a bid amount decide the flag.
        if (previousDecision != null) {
            userBidValue = longValue;
            hasBid = previousDecision.booleanValue();
        } else {
            userBidValue = longValue;
            hasBid = decisionBid != null;
        }
        Long winAmount = dto.getPointsWinAmount();
        BaseUserDto userDto = dto.getBiggestBidUser();
        BaseUser user;
        if (userDto != null) {
            user = UserDtoMapper.toBaseUser(userDto);
        } else {
            user = null;
        }
        return new PredictionStore.Decision(amount, bidsCount, points, percentDecisionOnPrediction, title, id, isWinner, coefficient, maxBid, userBidValue, hasBid, winAmount != null ? winAmount.longValue() : 0L, user);
    }

    public static final PredictionStore.Prediction toPrediction(PredictionDto dto, PredictionStore.Prediction prediction, String currentUserId) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Bid bid = dto.getBid();
        String bidderId = null;
        if (bid != null) {
            Bidder bidder = bid.getBidder();
            if (bidder != null) {
                bidderId = bidder.getId();
            }
        }
        Long userBid = null;
        Integer decisionId = null;
        // Falls back to the previous prediction when there is no current user, no bid, no bidder,
        // or when the bidder is someone else.
        if (!Intrinsics.areEqual(currentUserId, bidderId) || currentUserId == null) {
            PredictionStore.Decision decision = null;
            // Only the first decision flagged as previous is used. With no earlier prediction or
            // no flagged decision, both userBid and decisionId stay null.
            if (prediction != null && prediction.getDecisionsList() != null) {
                Iterator<PredictionStore.Decision> it = prediction.getDecisionsList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PredictionStore.Decision next = it.next();
                    if (next.getPreviousDecision()) {
                        decision = next;
                        break;
                    }
                }
            }
            userBid = decision != null ? Long.valueOf(decision.getUserBid()) : null;
            if (decision != null) {
                decisionId = decision.getId();
            }
        } else {
            userBid = bid != null ? Long.valueOf(bid.getUserBid()) : null;
            if (bid != null) {
                decisionId = bid.getDecisionId();
            }
        }
        String state = dto.getState();
        long id = dto.getId();
        long duration = dto.getDuration();
        String title = dto.getTitle();
        long points = dto.getPointsBank();
        List<DecisionDto> decisions = dto.getDecisionsList();
        // Every decision uses the prediction's total bank as the base of its percentage, and an
        // empty list gives an empty decision list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(decisions, 10));
        for (DecisionDto decisionDto : decisions) {
            arrayList.add(toDecision(decisionDto, dto.getPointsBank(), userBid, decisionId));
        }
        return new PredictionStore.Prediction(state, id, duration, title, points, arrayList, dto.getCreatedAt());
    }
}
