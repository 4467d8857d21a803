package br.com.renvibex.cabeceira.modules.profileModule.repositories.profile

import br.com.renvibex.cabeceira.modules.coreModule.models.Profile
import br.com.renvibex.cabeceira.modules.coreModule.models.UserStatistics
import br.com.renvibex.cabeceira.util.LiveDataResult

interface IProfileRepository {

    /**
     * Chamada para o servidor para obter dados do perfil
     *
     * @param userId id para o perfil a ser localizado
     */
    suspend fun getProfile(userId: String): LiveDataResult<Profile?>

    /**
     * Returns the result instead of taking a listener, unlike the edit repository.
     */
    suspend fun fetchStatistics(userId: String): LiveDataResult<UserStatistics?>

}
