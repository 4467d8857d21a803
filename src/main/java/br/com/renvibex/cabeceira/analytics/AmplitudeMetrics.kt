/*
 * Routes analytics calls to two services. Screen views go to Firebase Analytics, while events and
 * user properties go to the shared Amplitude client set up at app start. The top-level constants
 * hold the Portuguese strings used as event names, property keys, property values and screen
 * names, so the text seen in the dashboards is defined in one place.
 */
package br.com.renvibex.cabeceira.analytics

import android.app.Activity
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/**
 * Holds no state: every call goes straight to the library singletons, so any screen can use it
 * once the application's onCreate has run.
 */
object AmplitudeMetrics {
    fun setCurrentScreen(context : Activity, className : String){
        // Records className as the screen name and the activity's simple class name as the screen
        // class; Firebase expects this call on the main thread.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(context, className, context::class.java.simpleName)
    }

    fun sendAmplitudeEvent(name : String, eventParams: JSONObject? = null) {
        // Sends the parameters when given, otherwise the bare event. The elvis branch runs only
        // for a null eventParams, because the let block yields Unit, which is never null.
        eventParams?.let {
            Amplitude.getInstance().logEvent(name, it)
        } ?: Amplitude.getInstance().logEvent(name)
    }

    fun setUserProperties(properties: JSONObject) {
        // Each key of the JSON object is set as a property on the current Amplitude user.
        Amplitude.getInstance().setUserProperties(properties)
    }
}
const val LINK_IMAGE = "Link imagem"
const val REDIRECT_URL = "Url de redirecionamento"
const val CREATE_GOAL = "Criou meta"
const val FILL_DATE = "Preencheu data"
const val RESUMED_READING = "Retomou a leitura"
const val START_READING = "Iniciou leitura"
const val UPDATE_READING = "Atualizou leitura"
const val FINISH_READING = "Concluiu leitura"
const val EDIT_GOAL = "Editou data"
const val SKIP_GOAL_STREAM = "Pulou fluxo de meta"
const val START_GOAL_STREAM = "Iniciou fluxo de meta"
const val HAS_GOAL = "Tem meta"
const val READING_PROGRESS = "Progresso de leitura"
const val SELECT_READING_STATUS = "Marcou como lendo"
const val UPDATED_RATE = "Editou avalia\u00e7\u00e3o do livro"
const val RATE_BOOK = "Avalie o livro"
const val RATED_BOOK = " Avaliou livro"
const val BOOK_REPORTED = "Reportou livro"
const val UPDATED_PROFILE = "Editou o perfil"
const val SHARE_ACHIEVEMENT = "Compartilhou conquista"
const val SHARE_STATISTIC = "Compartilhou estat\u00edstica"
const val OPEN_ACHIEVEMENTS_LIST = "Abriu lista de conquistas"
const val SEARCH_NOT_FOUND = "Busca n\u00e3o encontrada"
const val ADD_BOOK_TO_CABECEIRA = "Adicionou livro \u00e0 cabeceira"
const val MOVED_BOOK_ON_CABECEIRA = "Movimentou livro na cabeceira"
const val EXCLUDED_BOOK_FROM_CABECEIRA = "Excluiu livro da cabeceira"
const val TAP_CABECEIRA_TAG_BANNER = "Clicou no banner da TAG na cabeceira"
const val FINISH_CALCULATOR_TUTORIAL = "Completou tutorial calculadora"
const val CREATE_PAGES_USER_GOAL = "Criar objetivo de p\u00e1ginas"
const val EDIT_PAGES_USER_GOAL = "Editar objetivo de p\u00e1ginas"
const val CREATE_BOOKS_USER_GOAL = "Criar objetivo de livros"
const val EDIT_BOOK_USER_GOAL = "Editar objetivo de livros"
const val SHARE_USER_GOAL = "Compartilhou objetivo do usu\u00e1rio"
const val OPEN_ADVERTISEMENT = "Acessou propaganda"
const val CLOSE_ADVERTISEMENT = "Fechou propaganda"
const val VIEW_ADVERTISEMENT = "Visualizou propaganda"
const val ENABLE_PUSH_EVENT = "Lembrete di\u00e1rio"
const val TAP_BANNER_TAG = "Clicou no banner da TAG"
const val OPEN_BOOK_DETAIL = "Abriu detalhe do livro"
const val DATE = "Data"
const val HOUR = "Hora"
const val JOINED_BY_PUSH = "Entrou por push"
const val ENTERED_THE_DETAIL_OF_THE_ACHIEVEMENT = "Entrou no detalhe da conquista"
const val ACHIEVEMENT_NAME = "Nome da conquista"
const val TAP_BUTTON_TAG_ZONE = "Clicou no bot\u00e3o da p\u00e1gina da TAG"
const val TAP_LINK_TAG_ZONE = "Clicou no link da p\u00e1gina da TAG"
const val TAP_CARD_TAG_ZONE = "Clicou no card da p\u00e1gina da TAG"
const val TAP_CARD_GOALS_PAGE = "Clicou no card da p\u00e1gina de metas"
const val TAP_STATISTIC = "Clicou na estat\u00edstica"
const val TAP_KNOW_TAG_PROFILE = "Clicou no conhe\u00e7a a TAG no perfil"
const val TAP_BOOK_TAG_BANNER = "Clicou no banner da TAG no livro"
const val TAP_EXPLORE_TAG_BANNER = "Clicou no banner da TAG no explorar"
const val TAP_EXPLORE_HIGHLIGHT = "Clicou no destaque do explorar"
/**
 * From RATING_SCREEN to ACHIEVEMENT_LIST_SCREEN the values are screen names; past the first few
 * single words, they join words with underscores instead of spaces.
 */
const val RATING_SCREEN = "Avaliar"
const val PROFILE_SCREEN = "Perfil"
const val EXPLORE_SCREEN = "Explorar"
const val NOTIFICATIONS_SCREEN = "Notifica\u00e7\u00f5es"
const val ISBN_READER_SCREEN = "Leitor_isbn"
const val BOOK_REGISTER_SCREEN = "Cadastrar_livro"
const val BOOK_DETAIL_SCREEN = "Detalhe_do_livro"
const val TIME_CALCULATION_SCREEN = "C\u00e1lculo_tempo"
const val SYNOPSIS_SCREEN = "Sinopse"
const val SEARCH_SCREEN = "Buscar"
const val CHALLENGE_SCREEN = "Desafio"
const val GOAL_RESULT_SCREEN = "Resultado_da_meta"
const val GOAL_TUTORIAL_SCREEN = "Tutorial_meta"
const val USER_GOAL_SCREEN = "Metas"
const val TAG_ZONE_SCREEN = "Area_da_TAG"
const val CABECEIRA_SCEEN = "Cabeceira"
const val LOGIN_SCREEN = "Login"
const val UPDATE_DATE_SCREEN = "Atualizar_data"
const val EDIT_PAGES_SCREEN = "Iniciar_livro_sem_meta"
const val UPDATE_READING_SCREEN = "Atualizar_leitura"
const val UPDATE_READING_EBOOK = "Atualizar_leitura_ebook"
const val RECOMMENDATION_STEP_1_SCREEN = "Recomenda\u00e7\u00e3o_passo_um"
const val RECOMMENDATION_STEP_2_SCREEN = "Recomenda\u00e7\u00e3o_passo_dois"
const val RESULT_RECOMMENDATION_SCREEN = "Recomenda\u00e7\u00e3o_resultado"
const val BOOK_ISBN_SCREEN = "Confirmar_ISBN"
const val EDIT_PROFILE_SCREEN = "Editar_perfil"
const val GROUP_LIST_SCREEN = "Grupo_de_listas"
const val BOOK_LIST_SCREEN = "Listagem_de_livros"
const val ACHIEVEMENT_DETAIL_SCREEN = "Detalhe_da_conquista"
const val ACHIEVEMENT_LIST_SCREEN = "Lista_de_conquista"
const val BOOK_LIST = "Lista de livros"
const val LIST_NAME = "T\u00edtulo"
const val PUSH_TYPE = "Tipo de push"
const val READ_MOTIVATION = "Motiva\u00e7\u00e3o"
const val MISS_YOU = "Estamos com saudades"
const val READ_REMINDER = "Hora da leitura"
const val EXPLORE = "Incentivo de leitura"
const val STATISTIC_NAME = "Nome da estat\u00edstica"
const val CHRONOMETER_SCREEN = "Cron\u00f4metro"
const val USER_OBJECTIVE = "Objetivo do usu\u00e1rio"
const val CAMPAIGN = "Campanha"
/**
 * CONTENT_ID and BOOK_TITLE hold the same string, so a property sent under either key arrives
 * under one name.
 */
const val CONTENT_ID = "Livro"
const val SEARCHED_TERM = "Termo pesquisado"
/**
 * These three values name the profile fields, and their keys are distinguished only by the
 * constant name.
 */
const val PROFILE_PICTURE_CHANGED = "Foto"
const val PROFILE_NAME_CHANGED = "Nome"
const val PROFILE_BIO_CHANGED = "Bio"
const val JOIN_IN_CHALLENGE = "Entrou no desafio"
const val CHALLENGE_NAME = "Nome do desafio"
/**
 * CHALLENGE_NAME_VALUE holds a challenge's title rather than an event or key name; it is the only
 * challenge named among these constants.
 */
const val CHALLENGE_NAME_VALUE = "Desafio um livro por m\u00eas"
const val ACTIVE = "Ativo"
const val BOOK_REGISTER = "Cadastrou novo livro"
const val USER_GOAL_TYPE = "Tipo de objetivo"
const val BOOK_TITLE = "Livro"
const val BOOK_FORMAT = "Formato"
const val ORIGIN_STATUS = "Status origem"
const val DESTINATION_STATUS = "Status destino"
const val FROM_WHERE = "Por onde"
const val ID = "ID"
const val DAYS_AFTER_REGISTER = "Dias ap\u00f3s cadastro"
const val LOGIN_SUCCESS = "Sucesso de login"
const val LIST_RECOMMENDATION = "Recomenda\u00e7\u00e3o de lista"
