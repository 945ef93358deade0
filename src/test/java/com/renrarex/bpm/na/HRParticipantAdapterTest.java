/*
 * Checks HRParticipantAdapter's lookups for a participant that exists and one that does not. For
 * the first, it checks existence, the info's string form and the chain of parent units from the
 * nearest one up. For a missing one, hasParticipant answers false and getParticipantInfo throws an
 * EAIException whose detail is an LDException.
 */
package com.renrarex.bpm.na;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.participant.service.eai.ParticipantInfo;

import hcm.lib.exception.LDException;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * HRParticipantAdapter called the way the engine resolves a participant, with the NA server
 * stand-in (standin.na, data from standin/na/na.sql) behind ServerFactory's HRManager.
 */
class HRParticipantAdapterTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own adapter.
     */
    private final HRParticipantAdapter adapter = new HRParticipantAdapter();

    @Test
    void resolvesAPersonItsInfoAndTheDepartmentsAboveIt() throws Exception {
        assertEquals(true, adapter.hasParticipant("E1001"));

        ParticipantInfo _info = adapter.getParticipantInfo("E1001");
        assertEquals("HUMAN:E1001 김민수", _info.toString());

        // The parents are listed nearest first: D111, then D110 above it, then D100 at the top.
        assertEquals("[ORGANIZATIONAL-UNIT:D111 의안과, ORGANIZATIONAL-UNIT:D110 의사국, ORGANIZATIONAL-UNIT:D100 사무처]",
                Arrays.toString(adapter.getParentInfos("E1001")));
    }

    @Test
    void aParticipantThatDoesNotExistIsNotFoundAndItsInfoIsRefused() throws Exception {
        assertEquals(false, adapter.hasParticipant("E9999"));

        EAIException _ex = assertThrows(EAIException.class, () -> adapter.getParticipantInfo("E9999"));
        assertEquals(LDException.class, _ex.getDetail().getClass());
        assertEquals("There is no participant E9999", _ex.getMessage());
    }
}
